/*
 * Abstract binding base whose constructor passes the binding component, root view and
 * observed-field count up to ViewDataBinding, taking the row's button and text view as arguments.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionRowBinding extends ViewDataBinding {

    public ActionRowBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageButton button
        , com.google.android.material.textview.MaterialTextView nothing
    ) {
        super(bindingComponent, root, localFieldCount);
    }

}
