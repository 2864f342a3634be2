/*
 * Shows a two-sided toggle row in which the selected flag picks which side is highlighted. When
 * selected, the second text takes the pink colour and the second icon shows while the first icon
 * is hidden. When not selected, the first side gets that treatment instead. setSelected sets a bit
 * and requests a rebind, and executeBindings then writes both sides' colours and icon visibility
 * together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;
import androidx.annotation.Nullable;

public class ToggleRowBinding extends ToggleItemBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view1, 5);
    }

    public ToggleRowBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root, four tagged views in slots 1 to 4, and view1, found only by its id,
        // in slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ToggleRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4], (MaterialTextView) bindings[3], (AppCompatImageView) bindings[2], (MaterialTextView) bindings[1], (View) bindings[5]
        );
        this.firstIcon.setTag(null);
        this.firstText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.secondIcon.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flag is boxed and may be null. safeUnbox below turns null into false, so a row that
        // was never set behaves as not selected.
        Boolean selected = this.selected;
        int firstIconVisibility = 0;
        long dirtyBits = dirtyFlags & 0x3L;
        int secondTextColor;
        int secondIconVisibility;
        int firstTextColor;

        if (dirtyBits != 0) {
            boolean isSelected = ViewDataBinding.safeUnbox(selected);
            if (dirtyBits != 0) {
                if (isSelected) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }

            // Colours are looked up through each view's own resources at bind time, not cached.
            secondTextColor = isSelected ? getColorFromResource(this.secondText, R.color.colorPrimarySwitchPink) : getColorFromResource(this.secondText, R.color.colorTextSW);

            // 4 is INVISIBLE rather than GONE, so the hidden icon keeps its space and the row does
            // not shift when toggled.
            secondIconVisibility = isSelected ? 0 : 4;

            boolean notSelected = !isSelected;
            if ((dirtyFlags & 0x3L) != 0) {
                if (notSelected) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }

            // Example: selected true gives firstText colorTextSW, firstIcon 4, secondText pink and
            // secondIcon 0. Selected false or null reverses all four.
            firstTextColor = notSelected ? getColorFromResource(this.firstText, R.color.colorPrimarySwitchPink) : getColorFromResource(this.firstText, R.color.colorTextSW);

            if (!notSelected) {
                firstIconVisibility = 4;
            }
        } else {
            firstTextColor = 0;
            secondTextColor = 0;
            secondIconVisibility = 0;
        }
        // Bit 0x1 (setSelected) or 0x2 (invalidateAll) triggers this. All four views are written
        // together, so the two sides never show conflicting states.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstIcon.setVisibility(firstIconVisibility);
            this.firstText.setTextColor(firstTextColor);
            this.secondIcon.setVisibility(secondIconVisibility);
            this.secondText.setTextColor(secondTextColor);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 31 is the selected flag; any other id returns false.
        if (31 == variableId) {
            setSelected((Boolean) variable);
            return true;
        }
        return false;
    }
}
