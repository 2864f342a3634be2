/*
 * Binds an update banner to one nullable Boolean, enabled, whose only effect is the icon view's
 * visibility. setEnabled marks bit 0x1, invalidateAll marks 0x2, and executeBindings recomputes
 * the visibility whenever either bit (mask 0x3) is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;

public class UpdateBannerBindingImpl extends ToggleBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Title, logo and update button are id-only views in slots 2 to 4; slot 1 is iconView, the
        // one bound view.
        sViewsWithIds.put(R.id.titleTxt, 2);
        sViewsWithIds.put(R.id.logoImg, 3);
        sViewsWithIds.put(R.id.updateNowBtn, 4);
    }

    public UpdateBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private UpdateBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (MaterialTextView) bindings[2]
            , (MaterialButton) bindings[4]
            );
        // Only iconView and the root carry mapping tags to clear.
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so a full refresh recomputes the icon visibility.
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
        // Id 15 is the enabled variable and other ids return false; a non-Boolean value throws
        // ClassCastException at the cast.
        if (15 == variableId) {
            setEnabled((java.lang.Boolean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setEnabled(java.lang.Boolean Enabled) {
            this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int salaDynamicIconViewVISIBLEINVISIBLE = 0;
        java.lang.Boolean enabled = mEnabled;
        boolean salaDynamicEnabled = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // Example: setEnabled(null) unboxes to false and gives visibility 0 (VISIBLE);
                // setEnabled(true) gives 4 (INVISIBLE), which keeps the icon's space in the
                // layout.
                salaDynamicEnabled = safeUnbox(enabled);
                if((dirtyFlags & 0x3L) != 0) {
                    if(salaDynamicEnabled) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // the icon is invisible while enabled
                salaDynamicIconViewVISIBLEINVISIBLE = ((salaDynamicEnabled) ? (4) : (0));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Before the variable is set, the first pass after construction leaves the icon
            // visible.
            this.iconView.setVisibility(salaDynamicIconViewVISIBLEINVISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): enabled
        flag 1 (0x2L): null
    flag mapping end*/
}
