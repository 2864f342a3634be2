/*
 * Holds a toggle row with an icon, a label, a button and a bindable enabled value whose setter a
 * subclass supplies.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ToggleBinding extends ViewDataBinding {

    public static final int ROOT_INDEX = 0;

    @NonNull
    public final AppCompatImageView iconView;

    /**
     * A boxed Boolean, so enabled may be null besides true or false; it starts null.
     */
    @Bindable
    public Boolean mEnabled;

    @NonNull
    public final MaterialButton toggleButton;

    @NonNull
    public final MaterialTextView toggleLabel;

    public ToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView iconView, AppCompatImageView toggleIcon, MaterialTextView toggleLabel,
        MaterialButton toggleButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.toggleButton = toggleButton;
        this.toggleLabel = toggleLabel;
    }

    /**
     * Abstract, so what happens to the views when the value changes depends on the subclass.
     */
    public abstract void setEnabled(@Nullable Boolean enabled);
}
