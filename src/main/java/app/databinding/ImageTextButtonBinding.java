/*
 * Concrete binding for a layout with an image, two texts and a button inside a ConstraintLayout
 * container. The public constructor maps the inflated view tree into a five-slot array using
 * VIEW_IDS and hands the typed views to ActionContainerBaseBinding. It binds no variables, so
 * dirtyFlags only tracks whether a rebind was requested: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;

/**
 * Representation of Image Text Button Binding.
 */
public class ImageTextButtonBinding extends ActionContainerBaseBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not in this map and is cast
     * to the ConstraintLayout container.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.image, 1);
        VIEW_IDS.put(R.id.text, 2);
        VIEW_IDS.put(R.id.text2, 3);
        VIEW_IDS.put(R.id.button, 4);
    }

    /**
     * Starts at -1, with every bit set, so the binding counts as pending until a pass clears it.
     */
    public long dirtyFlags = -1L;

    public ImageTextButtonBinding(
            @NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 5 is one more than the highest slot used, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private ImageTextButtonBinding(
            @NonNull final DataBindingComponent bindingComponent, @NonNull final View root,
            final Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (MaterialButton) bindings[4],
                (ImageView) bindings[1],
                (ConstraintLayout) bindings[0],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[3]);
        // Clears the container's tag after mapping; setRootTag then tags the root with this
        // binding so it can be found again from the view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Bit 1 makes hasPendingBindings() report pending work until the next executeBindings().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    /**
     * No variables exist here, so every id is rejected with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(
            final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
