/*
 * Binding for the edit-order sheet. mapBindings finds the root and seven LinearLayout rows by id
 * and passes the rows to SettingsRowsBinding. There are no variables, so setVariable and
 * onFieldChange turn down every id. The dirty flag only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elnevik.portia.R;

/**
 * Binding of edit_order_bottom_sheet. The seven rows are found by id in slots 1 to 7; nothing is
 * bound, so a pass only clears the flag.
 */
public class EditOrderBottomSheetBinding extends SettingsRowsBinding {

    /**
     * Maps each row's view id to its slot in the array that mapBindings fills; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstRow, 1);
        sViewsWithIds.put(R.id.secondRow, 2);
        sViewsWithIds.put(R.id.thirdRow, 3);
        sViewsWithIds.put(R.id.fourthRow, 4);
        sViewsWithIds.put(R.id.fifthRow, 5);
        sViewsWithIds.put(R.id.sixthRow, 6);
        sViewsWithIds.put(R.id.seventhRow, 7);
    }

    public EditOrderBottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    /**
     * Slots 1 to 7 go to the superclass in row order. They must match the slot numbers in the
     * static map.
     */
    private EditOrderBottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding in the root's tag, so DataBindingUtil can find it from the view.
        setRootTag(root);
        // Sets flag 0 and requests a rebind, so executeBindings runs before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any flag is set. The field starts as all ones until the constructor's
            // invalidateAll sets it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is declared, so every id is refused.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, because no expressions are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
