/*
 * Declares the data-binding holder for the saved-accounts screen: a list, an empty-state image
 * with text and hint, a login button and an included toolbar binding. A subclass such as
 * LoginEmptyStateBindingImpl maps these views from the inflated layout and passes them in.
 * inflate() creates that layout through the default binding component.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.elnevik.portia.R;

public abstract class AbstractLoginEmptyStateBinding extends ViewDataBinding {
    public static final int NONE;
    public final MaterialButton btnLogin;
    public final AppCompatImageView imgEmpty;
    public final RecyclerView recyclerView;
    public final ToolbarBinding2 titleToolbar;
    public final MaterialTextView txtEmpty;
    public final MaterialTextView txtHint;

    static {
        NONE = 0;
    }

    /**
     * The third argument goes straight to the superclass, which uses it as the count of observed
     * local fields. LoginEmptyStateBindingImpl passes 1 for its toolbar.
     */
    public AbstractLoginEmptyStateBinding(Object bindingComponent, View v, int indicatorLevels, MaterialButton btnLogin, AppCompatImageView imgEmpty, RecyclerView recyclerView, ToolbarBinding2 titleToolbar, MaterialTextView txtEmpty, MaterialTextView txtHint) {
        super(bindingComponent, v, indicatorLevels);
        this.btnLogin = btnLogin;
        this.imgEmpty = imgEmpty;
        this.recyclerView = recyclerView;
        this.titleToolbar = titleToolbar;
        this.txtEmpty = txtEmpty;
        this.txtHint = txtHint;
    }

    @NonNull
    public static AbstractLoginEmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<AbstractLoginEmptyStateBinding>inflateInternal(inflater, R.layout.fragment_saved_accounts, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
