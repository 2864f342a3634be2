/*
 * Holds the views of a day, hour and minute picker screen, with no bound variables. Its only work
 * is to keep the included full-screen progress layout in step. The progress binding is observed as
 * local field 0, a change to all its properties sets a dirty bit and asks for a rebind, and
 * executeBindings just runs that include's pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import androidx.annotation.Nullable;

public class TimePickerBinding extends NumberPickerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots: the root is 0, the progress include inside it takes slot 1, and slots 2
        // to 14 are found through the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"full_screen_progress"}, new int[]{1}, new int[]{com.elnevik.portia.R.layout.full_screen_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elnevik.portia.R.id.closeImg, 2);
        sViewsWithIds.put(com.elnevik.portia.R.id.textView, 3);
        sViewsWithIds.put(com.elnevik.portia.R.id.layout, 4);
        sViewsWithIds.put(com.elnevik.portia.R.id.numberPickersContainer, 5);
        sViewsWithIds.put(com.elnevik.portia.R.id.numberpicker_days, 6);
        sViewsWithIds.put(com.elnevik.portia.R.id.dayTxt, 7);
        sViewsWithIds.put(com.elnevik.portia.R.id.separaterDotsTxt, 8);
        sViewsWithIds.put(com.elnevik.portia.R.id.numberpicker_hours, 9);
        sViewsWithIds.put(com.elnevik.portia.R.id.hoursTxt, 10);
        sViewsWithIds.put(com.elnevik.portia.R.id.separaterDotsTxt2, 11);
        sViewsWithIds.put(com.elnevik.portia.R.id.numberpicker_minutes, 12);
        sViewsWithIds.put(com.elnevik.portia.R.id.minutesTxt, 13);
        sViewsWithIds.put(com.elnevik.portia.R.id.saveChangesBtn, 14);
    }

    public long mDirtyFlags = -1L;

    public TimePickerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private TimePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Here that is the progress include, which
        // onFieldChange handles as case 0.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[2], (MaterialTextView) bindings[7], (MaterialTextView) bindings[10], (ConstraintLayout) bindings[4], (MaterialTextView) bindings[13], (ConstraintLayout) bindings[5], (NumberPicker) bindings[6], (NumberPicker) bindings[9], (NumberPicker) bindings[12], (FullScreenProgressBinding) bindings[1], (MaterialButton) bindings[14], (MaterialTextView) bindings[8], (MaterialTextView) bindings[11], (MaterialTextView) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registering the include as contained routes its rebind requests through this binding.
        setContainedBinding(this.progress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedBinding((FullScreenProgressBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedBinding(FullScreenProgressBinding progressBinding, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to copy, so the flags are only cleared before the
            // include is flushed.
            mDirtyFlags = 0;
        }
        executeBindingsOn(progress);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's own pending changes count as pending here.
        if (progress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidate. The include is invalidated too, so the next pass
            // refreshes it fully.
            mDirtyFlags = 2;
        }
        progress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }
}
