/*
 * Exposes a single handle, a ToolbarBinding2 nested binding stored in the field named
 * recyclerView, taken from the views its constructor receives.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class RecyclerButtonBinding extends ViewDataBinding {

    /**
     * Despite its name, this field's type is ToolbarBinding2, a nested binding, not a
     * RecyclerView.
     */
    @NonNull
    public final ToolbarBinding2 recyclerView;

    public RecyclerButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recycler, MaterialButton actionButton, ToolbarBinding2 recyclerView,
        MaterialTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
