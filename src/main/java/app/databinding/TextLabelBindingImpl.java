/*
 * Writes a LabelItem's formatted amount into the label text. setItem stores the item and sets bit
 * 0x1, and invalidateAll sets 0x2. executeBindings copies and clears the flags and updates the
 * text when either bit is set. The id table names only txtLabel, in slot 2; slot 1 is the bound
 * text view, found by its tag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elnevik.portia.R;

public class TextLabelBindingImpl extends TextLabelBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtLabel, 2);
    }

    public TextLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TextLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the txtLabel view, goes to the base's first view parameter. Slot 1 goes to
        // labelText, the view this class writes.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        w7.LabelItem item = mItem;
        java.lang.String itemText = null;

        // With the mask 0x3, both a fresh binding (0x2) and a new item (0x1) update the text. A
        // null item leaves itemText null, and that null is still written to the view.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.getFormattedAmount()
                    itemText = item.getFormattedAmount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, itemText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 6 is taken, the id setItem passes to notifyPropertyChanged. The cast
        // throws for a value that is not a LabelItem.
        if (6 == variableId) {
            setItem((w7.LabelItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable w7.LabelItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
