/*
 * Observer for the login fragment, where a kind code fixed at construction decides how a change is
 * handled. Kind 0 handles a sign-in result: it logs a "Sign_in" analytics event, hides the
 * keyboard, then navigates to the orders host. Any other kind expects a pair of an
 * AuthViewModel.InputField and an error text. It routes that text to the first or second input
 * layout of the form binding. The viewBinding must already be assigned, or each path that touches
 * it throws.
 */
package login;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import analytics.AnalyticsHelper;
import app.auth.ui.AuthViewModel;
import app.databinding.FormInputBaseBinding;

import com.elnevik.portia.R;
import com.elnevik.portia.ui.login.LoginFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.util.KeyboardUtils;

public final class LoginObserver implements Observer {
    public final int kind;
    public final LoginFragment loginFragment;

    public LoginObserver(LoginFragment loginFragment, int kind) {
        this.kind = kind;
        this.loginFragment = loginFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                LoginFragment fragment = this.loginFragment;
                Boolean bool = (Boolean) obj;
                AnalyticsHelper.logEvent(fragment, "Sign_in");
                KeyboardUtils.hideKeyboard(fragment);
                NavController controller = NavHostFragment.findNavController(fragment);
                // Navigation runs after the keyboard is hidden and the event is logged, and it
                // passes no arguments or options.
                controller.navigate(R.id.action_splashFragment_to_ordersHostFragment, null, null);
                return;
            }
            default: {
                LoginFragment fragment = this.loginFragment;
                Pair pair = (Pair) obj;
                // The field ordinal picks the target. Ordinals 0 and 1 both fall through to the
                // first input layout, 2 goes to the second, and any other ordinal changes nothing.
                int ordinal = ((AuthViewModel.InputField) pair.getFirst()).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            CharSequence charSequence = (CharSequence) pair.getSecond();
                            // A null or empty text clears the second layout's error by disabling
                            // it, instead of setting an empty message.
                            if (!(charSequence == null || charSequence.length() == 0)) {
                                FormInputBaseBinding binding = fragment.viewBinding;
                                if (binding != null) {
                                    binding.secondInputLayout.setError((CharSequence) pair.getSecond());
                                    return;
                                } else {
                                    // viewBinding is a lateinit property, so an unassigned binding
                                    // throws here and the throw null never runs.
                                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                    throw null;
                                }
                            } else {
                                FormInputBaseBinding binding = fragment.viewBinding;
                                if (binding != null) {
                                    binding.secondInputLayout.setErrorEnabled(false);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                    throw null;
                                }
                            }
                        } else {
                            return;
                        }
                    }
                }
                // This path serves ordinals 0 and 1, with no empty check, so the second value goes
                // to setError as is.
                FormInputBaseBinding binding = fragment.viewBinding;
                if (binding != null) {
                    binding.inputLayout.setError((CharSequence) pair.getSecond());
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
            }
        }
    }
}
