/*
 * Binding for a ConstraintLayout with two dividers whose look follows one nullable Boolean,
 * enabled. setEnabled, or setVariable with id 35, stores it and sets bit 1, and invalidateAll sets
 * bit 2. On mask 3, executeBindings picks the top padding from a dimension resource and shows
 * exactly one of the two dividers. There are no includes or view ids, so the three views come
 * straight from the three slots mapBindings fills.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnevik.portia.R;

public class PaddedLayoutBinding extends  DividerBaseBinding {

    public long dirtyFlags = -1L;

    /**
     * Slot 0 of the bindings array. Each pass under mask 3 rewrites its top padding and keeps the
     * other three sides.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    public PaddedLayoutBinding(@NonNull final DataBindingComponent bindingComponent,
                           @NonNull final View root) {
        // Three slots: the root layout at 0 and the two divider views at 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private PaddedLayoutBinding(@NonNull final DataBindingComponent bindingComponent,
                           @NonNull final View root, final Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[2],
                (View) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstDivider.setTag(null);
        this.secondDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int dividerVisibility = 0;
        int boolean2Visibility = 0;
        float margin = 0f;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // null counts as false once it goes through safeUnbox.
        @Nullable Boolean enabled = this.enabled;

        if ((dirtyFlags & 3) != 0) {
            boolean selected = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= selected ? (long) 8 : (long) 4;
                dirtyFlags |= selected ? (long) 32 : (long) 16;
                dirtyFlags |= selected ? (long) 128 : (long) 64;
            }
            // enabled true hides the first divider, shows the second and takes the margin from
            // dim_4dp. false or null does the reverse and takes the margin from dim_0dp.
            boolean2Visibility = selected ? View.GONE : View.VISIBLE;
            dividerVisibility = selected ? View.VISIBLE : View.GONE;
            // getDimension returns pixels as a float, so the value is rounded below before it is
            // used as padding.
            margin = this.rootLayout.getResources().getDimension(selected ? R.dimen.dim_4dp : R.dimen.dim_0dp);
        }
        if ((dirtyFlags & 3) != 0) {
            // Round to whole pixels; a non-zero margin keeps at least one pixel
            int paddingTop = 0;
            // Examples: 10.4f gives (int)10.9 = 10. 0.3f gives 0, but the margin is non-zero, so
            // it becomes 1. -0.7f gives 0 and becomes -1. Exactly 0f stays 0.
            int roundedMargin = (int) (0.5f + margin);
            if (roundedMargin != 0) {
                paddingTop = roundedMargin;
            } else if (margin != 0f) {
                paddingTop = margin > 0f ? 1 : -1;
            }
            // Only the top padding changes; left, right and bottom are read back so they keep
            // their current values.
            this.rootLayout.setPadding(this.rootLayout.getPaddingLeft(), paddingTop,
                    this.rootLayout.getPaddingRight(), this.rootLayout.getPaddingBottom());
            this.firstDivider.setVisibility(boolean2Visibility);
            this.secondDivider.setVisibility(dividerVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Bit 2 alone lies inside mask 3, so the next executeBindings() recomputes the padding and both dividers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(
            final int localFieldId, final Object object, final int fieldId) {
        return false;
    }



    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // A value that is not a Boolean throws ClassCastException.
        if (35 == variableId) {
            setEnabled((Boolean) variable);
            return true;
        }
        return false;
    }

    /**
     * Stores the value, sets bit 1 (inside mask 3), notifies observers for property id 35 and
     * schedules a rebind.
     */
    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.enabled = Enabled;
        synchronized (this) {
            this.dirtyFlags |= 1L;        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

}
