/*
 * Binds the tracking bottom sheet: it maps eight view slots, nests the progress layout's binding
 * and writes the driver's tracking id into the title text. setDriverInfo stores the value, marks
 * bit 0x2 and requests a rebind. executeBindings later copies and clears the flags, sets the title
 * when bit 0x2 or 0x4 is set, and then runs the child binding. A whole-object change from the
 * child sets only bit 0x1; that makes this binding pending but leaves the title alone.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elnevik.portia.R;

public class DriverInfoBindingImpl extends DriverInfoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all: the include fills slot 2 inside the root at slot 0. Slot 1, the
        // title text, has no id entry and is found through its binding tag instead.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"full_screen_progress"}, new int[] {2}, new int[] {R.layout.full_screen_progress});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.closeImg, 4);
        sViewsWithIds.put(R.id.driverLayout, 5);
        sViewsWithIds.put(R.id.txtTitle, 6);
        sViewsWithIds.put(R.id.btnTracking, 7);
    }

    public DriverInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DriverInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // driverLayout receives slot 0, which is the root, and titleText receives slot 1, the view
        // this class writes to.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (FullScreenProgressBinding) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.driverLayout.setTag(null);
        // the included layout reports to this binding
        ViewDataBinding progress = this.progressSection;
        if (progress != null) {
            setContainedBinding(progress);
        }
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset in one locked step. A setter that runs while the
            // views are being updated therefore sets fresh bits and triggers another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String driverInfoTrackingId = null;
        com.elnevik.portia.data.orders.models.DriverInfo driverInfo = mDriverInfo;

        // The mask 0x6 joins the driverInfo bit 0x2 and the invalidate bit 0x4. After
        // setDriverInfo the flags are 0x2; 0x2 & 0x6 is 2, so the id is read. After a child change
        // alone the flags are 0x1; 0x1 & 0x6 is 0, so the title is untouched.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null driver info the id stays null, and null is still passed to the title
                // view.
                if (driverInfo != null) {
                    // read driverInfo.trackingId
                    driverInfoTrackingId = driverInfo.getTrackingId();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, driverInfoTrackingId);
        }
        // Progress Section
        executeBindingsOn(progressSection);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (progressSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        progressSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressSection((FullScreenProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressSection(FullScreenProgressBinding ProgressSection, int fieldId) {
        // field id 0 stands for every property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only variable id 8, the same id setDriverInfo announces through
        // notifyPropertyChanged. Any other id returns false, so the caller knows it was not used.
        if (8 == variableId) {
            setDriverInfo((com.elnevik.portia.data.orders.models.DriverInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDriverInfo(@Nullable com.elnevik.portia.data.orders.models.DriverInfo DriverInfo) {
        this.mDriverInfo = DriverInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of property 8 are notified before the rebind is requested.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): progressSection
        flag 1 (0x2L): driverInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
