/*
 * Binds a confirm dialog's views and shows its checkbox only while the checked variable is true.
 * The public constructor maps the layout into a five-slot array, and the private one hands the
 * views to the superclass and schedules a first pass. setChecked, or setVariable with id 52, marks
 * bit 1 dirty and requests a rebind. executeBindings then takes and clears the dirty bits under
 * the lock and applies the checkbox visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;

public class ConfirmDialogBinding extends AbstractCheckBoxDialogBinding {

    /**
     * Layout ids that are looked up by id, each with its slot in the mapBindings array; slot 0 is
     * the root and slot 1, the checkbox, is not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.accept, 3);
        sViewsWithIds.put(R.id.cancel, 4);
    }


    public long mDirtyFlags;
    public ConfirmDialogBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private ConfirmDialogBinding(DataBindingComponent component, View root, Object[] objArray) {
        super(component, root, 0, (MaterialButton) objArray[3], (MaterialButton) objArray[4], (MaterialCheckBox) objArray[1], (MaterialTextView) objArray[2]);
        this.mDirtyFlags = -1L;

        this.checkBox.setTag(null);

        ((ConstraintLayout) objArray[0]).setTag(null);

        setRootTag(root);
        // Runs after setRootTag so the first rebind covers the whole layout; it replaces the
        // all-ones start value with bit 2.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dataFlags;
        synchronized (this) {
            dataFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        Boolean checked = this.checked;

        int dataVisibility = 0;
        boolean dataChecked = false;

        // Mask 3 covers bit 1 from setChecked and bit 2 from invalidateAll. Example: a null
        // checked value unboxes to false and the checkbox becomes GONE, while true gives VISIBLE.
        if ((dataFlags & 3L) != 0) {
            dataChecked = ViewDataBinding.safeUnbox(checked);
            if ((dataFlags & 3L) != 0) {
                if (dataChecked) {
                    dataFlags |= 8L;
                }
                else {
                    dataFlags |= 4L;
                }
            }
            dataVisibility = dataChecked ? View.VISIBLE : View.GONE;
        }

        if ((dataFlags & 3L) != 0) {
            this.checkBox.setVisibility(dataVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bit 1 is dropped; bit 2 alone still falls
            // inside the mask 3 that executeBindings tests.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setChecked(Boolean Checked) {

        this.checked = Checked;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 52 is the same id that setChecked passes to notifyPropertyChanged; any other id returns
        // false so the caller knows this binding has no such variable.
        if (52 == variableId) {
            setChecked((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
