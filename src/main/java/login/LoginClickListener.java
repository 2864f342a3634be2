/*
 * Click handler for the login screen, where an action code fixed at construction decides what a
 * tap does. Code 0 starts a login attempt. Codes 1 and 2 open the password-reset page or the home
 * page through an ACTION_VIEW intent. Code 3 copies the fragment's navigation arguments into a
 * bundle for the activity callbacks. Any other code navigates up.
 */
package login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elnevik.portia.ui.login.LoginFragment;

import java.util.Objects;

import app.ui.ActivityCallbacks;
import kotlin.jvm.internal.Intrinsics;

public final class LoginClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick; values outside 0 to 3, including negatives, take the
     * navigate-up default.
     */
    public final int action;
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                LoginFragment fragment = this.fragment;
                fragment.attemptLogin();
                return;
            }
            case 1: {
                LoginFragment fragment = this.fragment;
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://merchant.example/reset-password")));
                return;
            }
            case 2: {
                LoginFragment fragment = this.fragment;
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://merchant.example/")));
                return;
            }
            case 3: {
                LoginFragment fragment = this.fragment;
                LoginFragmentArgs args = fragment.getArgs();
                // Fails with a NullPointerException here rather than later if the fragment has no
                // arguments.
                Objects.requireNonNull(args);
                // The bundle keys are fixed strings, so whatever reads them in restoreState must
                // use the same names.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFromChangedPassword", args.isFromChangedPassword());
                bundle.putBoolean("showBackButton", args.getShowBackButton());
                bundle.putString("email", args.getEmail());
                ActivityCallbacks activityCallbacks = fragment.listener;
                if (activityCallbacks != null) {
                    activityCallbacks.restoreState(bundle);
                    return;
                } else {
                    // listener is a lateinit property; reaching this branch means it was never
                    // assigned, so the Kotlin runtime throws and the throw null after it never
                    // runs.
                    Intrinsics.throwUninitializedPropertyAccessException("listener");
                    throw null;
                }
            }
            default: {
                LoginFragment fragment = this.fragment;
                // Uses the NavController of the nav host that contains this fragment, so the
                // fragment must be attached to one.
                NavController controller = NavHostFragment.findNavController(fragment);
                controller.navigateUp();
                return;
            }
        }
    }
}
