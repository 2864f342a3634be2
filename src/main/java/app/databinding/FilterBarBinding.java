/*
 * Binds a filter bar whose one variable, checked, picks the label's text colour: colorStrongRed
 * when checked and colorBlackSwitchWhite otherwise, with null counted as unchecked through
 * safeUnbox. setChecked sets dirty bit 1 and schedules a rebind, and invalidateAll sets bit 2 for
 * a full one. executeBindings writes the colour only when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;

public class FilterBarBinding extends ToggleBinding2 {
    /**
     * Slots 2 and 3 hold the two images. Slot 0 is the container and slot 1 the label, and the
     * constructor reads both directly.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.imgArrow, 2);
        sViewsWithIds.put(R.id.imgFilter, 3);
    }

    public FilterBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FilterBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[3],
                (ConstraintLayout) bindings[0], (MaterialTextView) bindings[1]);
        container.setTag(null);
        label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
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
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 30 is the same id setChecked passes to notifyPropertyChanged. Any other id is left
        // unhandled and returns false, and a non-Boolean value fails at the cast.
        if (30 == variableId) {
            setChecked((Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setChecked(Boolean Checked) {
        this.checked = Checked;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 only when neither bit is set, and in that case the label is not written.
        int filterLabelTextColor = 0;
        Boolean Checked = this.checked;
        // 0x3 joins the checked bit and the full-rebind bit, so the colour is recomputed for
        // either.
        long checkedFlags = dirtyFlags & 0x3L;
        if (checkedFlags != 0) {
            boolean CheckedValue = safeUnbox(Checked);
            if (checkedFlags != 0) {
                dirtyFlags |= CheckedValue ? 8L : 4L;
            }
            filterLabelTextColor = getColorFromResource(label,
                    CheckedValue ? R.color.colorStrongRed : R.color.colorBlackSwitchWhite);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            label.setTextColor(filterLabelTextColor);
        }
    }
}
