/*
 * Keyboard action handler that starts a login attempt when the Go action is pressed and reports
 * any other action as not handled.
 */
package login;

import android.view.KeyEvent;
import android.widget.TextView;

import com.elnevik.portia.ui.login.LoginFragment;

public final class LoginEditorListener implements TextView.OnEditorActionListener {
    public final LoginFragment fragment;

    public LoginEditorListener(LoginFragment loginFragment) {
        this.fragment = loginFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        LoginFragment loginFragment = this.fragment;
        // 2 is EditorInfo.IME_ACTION_GO
        if (i != 2) {
            // Returning false lets actions such as Next or Done keep their default keyboard
            // handling.
            return false;
        }
        loginFragment.attemptLogin();
        // Returning true marks the Go action as consumed.
        return true;
    }
}
