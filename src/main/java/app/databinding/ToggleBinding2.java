/*
 * Abstract binding for a toggle row with a container and a label. It exposes a checked variable
 * that subclasses bind through setChecked.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ToggleBinding2 extends ViewDataBinding {

    /**
     * Boxed Boolean, so it stays null until a value is set, which is not the same as false.
     */
    public Boolean checked;

    public final ConstraintLayout container;

    public final MaterialTextView label;

    public ToggleBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView icon, AppCompatImageView icon1, ConstraintLayout container1,
        MaterialTextView label1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container1;
        this.label = label1;
    }

    public abstract void setChecked(Boolean checked);

}
