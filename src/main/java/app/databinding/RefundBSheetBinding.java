/*
 * Concrete binding for the refund bottom sheet, built on PaymentOptionsBinding. It covers title,
 * hint and date-time text, a layout, ok and cancel buttons, and an included full-screen progress
 * binding held in layProgress. mapBindings fills an eight-slot array from the include and id
 * tables, and the constructor passes the slots to the superclass. The rebind cycle clears this
 * binding's flags and forwards to the progress binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;

public class RefundBSheetBinding extends PaymentOptionsBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public RefundBSheetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, RefundBSheetBinding.includes, RefundBSheetBinding.sViewsWithIds));
    }

    static {
        // Static initialisation runs when the class loads, before either constructor, so the
        // tables are ready even though this block follows the public constructor. Slot 0 is the
        // root, slot 1 the full_screen_progress include, and slots 2 to 7 the id-mapped views.
        IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"full_screen_progress"}, new int[]{1}, new int[]{R.layout.full_screen_progress});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.hint1, 3);
        sViewsWithIds.put(R.id.changeTimeOrderBSheetDateTimeTV, 4);
        sViewsWithIds.put(R.id.layout1, 5);
        sViewsWithIds.put(R.id.refundBSheetOk, 6);
        sViewsWithIds.put(R.id.refundBSheetCancel, 7);
    }

    private RefundBSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the root, then slots 4, 3, 5 and 1, then cancel (7) before ok
        // (6), then the title (2). The 1 after the root is the local field count for the progress
        // include.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (MaterialTextView) bindings[4], (MaterialTextView) bindings[3], (LinearLayout) bindings[5], (FullScreenProgressBinding) bindings[1], (MaterialButton) bindings[7], (MaterialButton) bindings[6], (MaterialTextView) bindings[2]);
        // This sets every bit, but invalidateAll() at the end of the constructor replaces it with 2.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering the include as contained lets its rebind requests reach this binding.
        setContainedBinding(this.layProgress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.layProgress);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The progress binding is invalidated too, so a full refresh also redraws the include.
        this.layProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        boolean changed = false;
        // Other local fields are ignored, and only fieldId 0 sets bit 0x1 and returns true.
        if (localFieldId != 0) {
            return false;
        }
        // Local field 0 is the included progress layout
        FullScreenProgressBinding fullScreenProgress = (FullScreenProgressBinding) variable;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
                changed = true;
            }
        }
        return changed;
    }
}
