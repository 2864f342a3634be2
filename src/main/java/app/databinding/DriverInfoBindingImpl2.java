/*
 * Shows a driver's name, phone, rating and photo, toggles the call, rating and tracking views, and
 * hosts an included full-screen progress layout. setDriver stores the DriverInfo, sets bit 0x2 and
 * schedules a rebind. Changes of the included progress binding arrive through onFieldChange and
 * set bit 0x1. executeBindings swaps the flags out under the lock and recomputes texts and
 * visibilities when the driver bit or the everything bit 0x4 is set. It always finishes by running
 * the progress binding's own pending work. invalidateAll and hasPendingBindings both reach into
 * the progress binding, so parent and child stay in step.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import landabex.LandaBex;
import com.elnevik.portia.R;
import com.elnevik.portia.data.orders.models.DriverInfo;

public class DriverInfoBindingImpl2 extends DriverInfoBinding2  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in all. Slot 0, the root layout, hosts one include of full_screen_progress,
        // whose binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"full_screen_progress"},
            new int[] {7},
            new int[] {R.layout.full_screen_progress});
        // Views with ids but no expressions get the fixed slots 8 to 11. Views with expressions
        // are found through binding tags in slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 8);
        sViewsWithIds.put(R.id.closeImg, 9);
        sViewsWithIds.put(R.id.driverLayout, 10);
        sViewsWithIds.put(R.id.layout1, 11);
    }
    // dirty flags: 0x1 progress binding, 0x2 driver, 0x4 everything
    public long mDirtyFlags = -1L;

    public DriverInfoBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DriverInfoBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 makes the included progress binding the single observed field,
        // id 0, which is routed through onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (FullScreenProgressBinding) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // Throws at once if no binding component was supplied, since LandaBex must come from
        // one.
        ensureBindingComponentIsNotNull(LandaBex.class);
        this.root.setTag(null);
        this.callButton.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.ratingText.setTag(null);
        this.chatIcon.setTag(null);
        this.trackButton.setTag(null);
        // Makes this binding the child's container, so a rebind requested by the progress binding
        // is routed through this one.
        setContainedBinding(this.progressBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resetting to 0x4 and invalidating the child marks both levels for a full rebind.
                mDirtyFlags = 0x4L;
        }
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside this binding's lock; pending work in either binding counts.
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setDriver(@Nullable DriverInfo Driver) {
        this.driver = Driver;
        synchronized(this) {
            // Bit 0x2 marks the driver as changed, and notifyPropertyChanged(8) then informs any
            // observers of this binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Uses the same id 8 that setDriver reports; any other id returns false.
        if (8 == variableId) {
            setDriver((DriverInfo) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included progress binding registered in the constructor.
                return onChangeRoot7((FullScreenProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRoot7(FullScreenProgressBinding Root7, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only bit 0x1 is set here. The driver-view block below does not test it, and
                    // the closing executeBindingsOn call handles the child.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = null;
        java.lang.String phone = null;
        java.lang.String photo = null;
        java.lang.String name = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHideTrackingBtn = false;
        // The locals below keep these defaults (null strings, false flags, zero visibilities)
        // until the driver block fills them.
        DriverInfo driver = this.driver;
        java.lang.Boolean hideTrackingBtn = null;
        java.lang.String id = null;
        boolean driverTextIsEmpty = false;
        int viewDriverTextIsEmptyGONEVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxHideTrackingBtnViewINVISIBLEVISIBLE = 0;
        boolean driverPhoneIsEmpty = false;
        int viewDriverPhoneIsEmptyINVISIBLEVISIBLE = 0;

        // 0x6 joins the driver bit 0x2 and the everything bit 0x4. A progress-only change (0x1)
        // skips this block and all the view writes below.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null driver every read value stays null, so each TextUtils.isEmpty check
                // below comes out true.
                if (driver != null) {
                    // read driver.rate
                    text = driver.getRate();
                    // read driver.phone
                    phone = driver.getPhone();
                    // read driver.photo
                    photo = driver.getPhoto();
                    // read driver.name
                    name = driver.getName();
                    // read driver.hideTrackingBtn
                    hideTrackingBtn = driver.getHideTrackingBtn();
                    // read driver.id
                    id = driver.getId();
                }

                // read TextUtils.isEmpty(driver.text)
                driverTextIsEmpty = TextUtils.isEmpty(text);
                // read TextUtils.isEmpty(driver.phone)
                driverPhoneIsEmpty = TextUtils.isEmpty(phone);
                // read androidx.databinding.ViewDataBinding.safeUnbox(driver.hideTrackingBtn)
                androidxDatabindingViewDataBindingSafeUnboxHideTrackingBtn = ViewDataBinding.safeUnbox(hideTrackingBtn);
            if((dirtyFlags & 0x6L) != 0) {
                if(driverTextIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(driverPhoneIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHideTrackingBtn) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read TextUtils.isEmpty(driver.text) ? View.GONE : View.VISIBLE
                viewDriverTextIsEmptyGONEVISIBLE = ((driverTextIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(driver.hideTrackingBtn) ? View.INVISIBLE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxHideTrackingBtnViewINVISIBLEVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxHideTrackingBtn) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(driver.phone) ? View.INVISIBLE : View.VISIBLE
                viewDriverPhoneIsEmptyINVISIBLEVISIBLE = ((driverPhoneIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Worked case: phone "", rating "4.8" and hideTrackingBtn null give callButton INVISIBLE
        // and ratingText VISIBLE. trackButton is VISIBLE because safeUnbox(null) is false. A null
        // driver gives callButton INVISIBLE, ratingText GONE and trackButton VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {
            // An empty rating collapses ratingText with GONE, while the call and track buttons use
            // INVISIBLE and keep their space.
            this.callButton.setVisibility(viewDriverPhoneIsEmptyINVISIBLEVISIBLE);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.phoneText, phone);
            TextViewBindingAdapter.setText(this.ratingText, text);
            this.ratingText.setVisibility(viewDriverTextIsEmptyGONEVISIBLE);
            // mBindingComponent is non-null here because the constructor's check would have thrown
            // otherwise. The photo, possibly null, goes to loadImage together with the avatar
            // drawable, which is resolved from the icon's context.
            mBindingComponent.getLandaBex().loadImage(this.chatIcon, photo, 0.0f, 0.0f, 0, false, 0.0f, AppCompatResources.getDrawable(this.chatIcon.getContext(), R.drawable.avatar));
            this.trackButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHideTrackingBtnViewINVISIBLEVISIBLE);
        }
        // Runs on every pass, so the included progress binding flushes its own pending flags even
        // when only bit 0x1 was set.
        executeBindingsOn(progressBinding);
    }
}
