/*
 * Holds the views of an account layout, handed in once through the constructor, together with the
 * bound AccountModel; storing and rendering that model through setAccount is left to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.data.merchant.AccountModel;

public abstract class AbstractAccountBinding extends ViewDataBinding {
    public final AppCompatImageView logo;
    public final ConstraintLayout container;
    public final MaterialTextView name;
    public final MaterialTextView email;
    public final MaterialTextView phone;
    /**
     * Not final and never set in this class: it stays null until a subclass or other outside code
     * assigns it.
     */
    public AccountModel account;

    public AbstractAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView logo, ConstraintLayout container, MaterialTextView name, MaterialTextView email, MaterialTextView phone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
        this.container = container;
        this.name = name;
        this.email = email;
        this.phone = phone;
    }
    /**
     * Subclasses implement this; this class itself never reads or renders the model.
     */
    public abstract void setAccount(AccountModel account);

    public static final int VIEW_IDS = 0;
}
