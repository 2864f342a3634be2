/*
 * Keeps counterText in step with the bound StatusItem through the dirty-bit cycle: setItem marks
 * bit 0x1 and requests a rebind, invalidateAll marks 0x2, and executeBindings rewrites the text
 * when either bit (mask 0x3) is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import w7.StatusItem;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;

/**
 * Shows the formatted purchase total of the bound StatusItem in counterText. txtLabel is only reachable by id.
 */
public class LabelBindingImpl extends CounterTextBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Places txtLabel in slot 2 of the 3-slot bindings array, which the constructor passes on
        // first.
        sViewsWithIds.put(R.id.txtLabel, 2);
    }

    public LabelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Of the two text views only counterText has its mapping tag cleared here, along with the
        // root.
        this.counterText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of ORing still redraws the text, because 0x2 lies inside
                // the 0x3 mask.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 6 is the item variable; any other id is rejected with false.
        if (6 == variableId) {
            setItem((StatusItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(StatusItem Item) {
            this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StatusItem item = mItem;
        java.lang.String itemLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // A null item leaves itemLabel null, so setText clears the counter.
                    itemLabel = item.getFormattedPurchaseTotal();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.counterText, itemLabel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
