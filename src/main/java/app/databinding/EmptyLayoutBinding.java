/*
 * Abstract data-binding base for a layout with no bound views or variables; it only forwards the
 * binding component, root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Representation of Empty Layout Binding.
 */
public abstract class EmptyLayoutBinding extends ViewDataBinding {

    public static final int NO_ID = 0;

    public EmptyLayoutBinding(
            Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
