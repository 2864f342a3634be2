package login;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elnevik.portia.ui.login.LoginFragment;

import java.util.Objects;

import app.ui.ActivityCallbacks;
import util.FragmentUtils;

/**
 * One class serves several views, and action picks the behaviour: 0 logs in, 1 and 2 open web
 * pages, 3 rebuilds the arguments into a Bundle, and any other value calls the nav controller.
 */
public final class LoginClickListener implements View.OnClickListener {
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
                int marker = LoginFragment.initMarker;
                v.e_2.h(fragment, "this$0");
                fragment.attemptLogin();
                return;
            }
            case 1: {
                LoginFragment fragment = this.fragment;
                int marker = LoginFragment.initMarker;
                v.e_2.h(fragment, "this$0");
                FragmentUtils.openUrl(fragment, "https://merchant.example/reset-password");
                return;
            }
            case 2: {
                LoginFragment fragment = this.fragment;
                int marker = LoginFragment.initMarker;
                v.e_2.h(fragment, "this$0");
                FragmentUtils.openUrl(fragment, "https://merchant.example/");
                return;
            }
            case 3: {
                LoginFragment fragment = this.fragment;
                int marker = LoginFragment.initMarker;
                v.e_2.h(fragment, "this$0");
                OrdersFragment args = fragment.getArgs();
                // If getArgs returns null, this throws before any Bundle is built.
                Objects.requireNonNull(args);
                // Copies the three argument fields into a new Bundle under fixed string keys.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isFromChangedPassword", args.isFromChangedPassword);
                bundle.putBoolean("showBackButton", args.showBackButton);
                bundle.putString("email", args.email);
                ActivityCallbacks activityCallbacks = fragment.listener;
                // A null listener ends in an exception from the throw null, so the click is not
                // silently dropped.
                if (activityCallbacks != null) {
                    activityCallbacks.restoreState(bundle);
                    return;
                } else {
                    v.e_2.o("listener");
                    throw null;
                }
            }
            default: {
                LoginFragment fragment = this.fragment;
                int marker = LoginFragment.initMarker;
                v.e_2.h(fragment, "this$0");
                NavController controller = NavHostFragment.findNavController(fragment);
                v.e_2.e(controller, "NavHostFragment.findNavController(this)");
                controller.j();
                return;
            }
        }
    }
}
