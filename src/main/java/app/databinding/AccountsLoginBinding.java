/*
 * Holds the typed view handles for the account-switching screen and a static inflate entry point.
 * A caller inflates the layout through inflate and gets back a concrete subclass. It then reaches
 * the accounts recycler, the login button and the language text through public final fields, which
 * the constructor fills once from the views it is handed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;

public abstract class AccountsLoginBinding extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    @NonNull
    public final RecyclerView accountsRecycler;

    @NonNull
    public final MaterialButton goToLoginButton;

    @NonNull
    public final MaterialTextView languageText;

    public AccountsLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView accountsRecycler, AppCompatImageView appLogoImg,
        MaterialButton goToLoginButton, MaterialTextView languageTV,
        MaterialTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountsRecycler = accountsRecycler;
        this.goToLoginButton = goToLoginButton;
        this.languageText = languageTV;
    }

    @NonNull
    public static AccountsLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_account_switching with the default binding component. When
        // attachToRoot is true the new tree is added to root; otherwise root, which may be null,
        // only supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_account_switching, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
