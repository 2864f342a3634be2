/*
 * Binding for a time picker dialog laid out in a ConstraintLayout, with a TimePicker and two text
 * views with ids okBtn and cancelBtn. The constructor maps four slots through VIEW_IDS, passes the
 * views to TimePickerBaseBinding and tags the root. With no variables, dirtyFlags only records
 * that a rebind was requested: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;

public class TimePickerDialogBinding extends  TimePickerBaseBinding{

    /**
     * Slots 1 to 3. Slot 0 is the ConstraintLayout root, and the constructor clears its tag.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.timePicker, 1);
        VIEW_IDS.put(R.id.okBtn, 2);
        VIEW_IDS.put(R.id.cancelBtn, 3);
    }

    /**
     * Starts with every bit set, so the binding is pending until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public TimePickerDialogBinding(@NonNull final DataBindingComponent bindingComponent,
                                   @NonNull final View root) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private TimePickerDialogBinding(@NonNull final DataBindingComponent bindingComponent,
                                   @NonNull final View root, final Object[] bindings) {
        super(bindingComponent, root, 0,
                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[2],
                (TimePicker) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    public boolean onFieldChange(
            final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
