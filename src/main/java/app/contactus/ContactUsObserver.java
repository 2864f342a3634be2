/*
 * Observes values from the details fragment's view model. One Object-typed class serves four
 * streams, and `action` picks the stream and the type each emitted value is cast to. Branch 0
 * takes a Boolean that switches the progress bar and the save button. Branch 1 takes a FileTag and
 * clears that slot's binding value. Branch 2 takes a Pair of tag and path and sets the path into a
 * slot's binding value. The default takes a Boolean send result, shows a snackbar and goes back on
 * success. Branch 1 matches tags by name, while branch 2 matches them by ordinal.
 */
package app.contactus;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.auth.ui.BaseAuthFragment;
import com.elnevik.portia.R;
import com.elnevik.portia.ui.contactus.ContactUsDetailsFragment;
import com.elnevik.portia.ui.contactus.ContactUsViewModel;
import app.databinding.FormBinding;

public final class ContactUsObserver implements Observer<Object> {
    /**
     * Fixes which stream this observer serves. A value of the wrong type reaching a branch fails
     * with a ClassCastException at the cast.
     */
    public final int action;

    public final ContactUsDetailsFragment fragment;

    public ContactUsObserver(ContactUsDetailsFragment contactUsDetailsFragment, int action) {
        this.action = action;
        this.fragment = contactUsDetailsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.action) {
            // Loading state. True shows the progress bar and disables save so the form cannot be
            // sent again meanwhile. False reverses both, and GONE also frees the bar's layout
            // space.
            case 0: {
                ContactUsDetailsFragment fragment = this.fragment;
                Boolean bool = (Boolean) obj;
                int defaultIndex = ContactUsDetailsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null Boolean fails here, before the binding is touched.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                FormBinding formBinding;
                if (bool.booleanValue()) {
                    formBinding = fragment.viewBinding;
                    // Every binding access needs a non-null binding; otherwise Intrinsics.throwUninitializedPropertyAccessException is called
                    // and, if it returns, throw null raises a NullPointerException.
                    if (formBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formBinding.progressBar.setVisibility(View.VISIBLE);
                    formBinding = fragment.viewBinding;
                    if (formBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formBinding.saveButton.setEnabled(false);
                } else {
                    formBinding = fragment.viewBinding;
                    if (formBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formBinding.progressBar.setVisibility(View.GONE);
                    formBinding = fragment.viewBinding;
                    if (formBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formBinding.saveButton.setEnabled(true);
                }
                return;
            }
            // A null tag, or a constant outside the four cases, returns without changing the
            // binding.
            case 1: {
                ContactUsDetailsFragment fragment2 = this.fragment;
                ContactUsViewModel.FileTag fileTag = (ContactUsViewModel.FileTag) obj;
                int defaultIndex = ContactUsDetailsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                if (fileTag != null) {
                    switch (fileTag) {
                        // FILE1 clears title, FILE2 clears subtitle, FILE3 clears hint and
                        // FILE_VIDEO clears error, each by setting it to null.
                        case FILE1:
                            FormBinding formBinding5 = fragment2.viewBinding;
                            if (formBinding5 != null) {
                                formBinding5.setTitle(null);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        case FILE2:
                            FormBinding formBinding6 = fragment2.viewBinding;
                            if (formBinding6 != null) {
                                formBinding6.setSubtitle(null);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        case FILE3:
                            FormBinding formBinding7 = fragment2.viewBinding;
                            if (formBinding7 != null) {
                                formBinding7.setHint(null);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        case FILE_VIDEO:
                            FormBinding formBinding8 = fragment2.viewBinding;
                            if (formBinding8 != null) {
                                formBinding8.setError(null);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        default:
                            return;
                    }
                }
                return;
            }
            case 2: {
                ContactUsDetailsFragment fragment3 = this.fragment;
                // The value must be a non-null Pair whose first element is a FileTag; otherwise
                // the cast or getFirst fails.
                kotlin.Pair<?, ?> pair = (kotlin.Pair<?, ?>) obj;
                int defaultIndex = ContactUsDetailsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                Object tag = pair.getFirst();
                Object path = pair.getSecond();
                // The field is chosen by the tag's position in the enum, so reordering the FileTag
                // constants changes which field receives the path.
                int ordinal = ((ContactUsViewModel.FileTag) tag).ordinal();
                // The nested tests send ordinal 0 to title, 1 to subtitle, 2 to hint and 3 to
                // error. For example, ordinal 2 fails the first two tests, passes the third and
                // reaches setHint. Ordinals above 3 return without any change.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                return;
                            }
                            FormBinding formBinding9 = fragment3.viewBinding;
                            if (formBinding9 != null) {
                                // The path is cast to String, so a null second element passes the
                                // cast and is set as null.
                                formBinding9.setError((String) path);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        FormBinding formBinding10 = fragment3.viewBinding;
                        if (formBinding10 != null) {
                            formBinding10.setHint((String) path);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    FormBinding formBinding11 = fragment3.viewBinding;
                    if (formBinding11 != null) {
                        formBinding11.setSubtitle((String) path);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                FormBinding formBinding12 = fragment3.viewBinding;
                if (formBinding12 != null) {
                    formBinding12.setTitle((String) path);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Send result. True shows the fragment's message and navigates up. False shows the
            // general error text and stays on the form, so the user can retry.
            default: {
                ContactUsDetailsFragment fragment4 = this.fragment;
                Boolean bool2 = (Boolean) obj;
                int defaultIndex = ContactUsDetailsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                Intrinsics.checkNotNullExpressionValue(bool2, "it");
                if (bool2.booleanValue()) {
                    fragment4.showSnackbar(fragment4.getMessage(), false);
                    NavController controller = NavHostFragment.findNavController(fragment4);
                    Intrinsics.checkNotNullExpressionValue(controller, "NavHostFragment.findNavController(this)");
                    controller.navigateUp();
                    return;
                }
                fragment4.showSnackbar(fragment4.getString(R.string.error_general), false);
                return;
            }
        }
    }
}
