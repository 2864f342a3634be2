/*
 * Binds two settings switches, notifications and sound, to nullable Boolean variables and drives
 * an included title toolbar binding. Each setter marks its own dirty bit, 0x2 for notify and 0x4
 * for sound, and executeBindings updates only the switch whose bit or the full-refresh bit 0x8 is
 * set, then runs the toolbar's pending bindings. The toolbar is also watched as local field 0: a
 * change to it marks bit 0x1, and invalidation and pending checks cascade into it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;
import androidx.annotation.Nullable;

public class PrintingSettingsBindingImpl extends SwitchSettingsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 15-slot layout includes title_toolbar at slot 3 under the root at slot 0;
        // mapBindings creates that nested binding there.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[] {"title_toolbar"}, new int[] {3}, new int[] {R.layout.title_toolbar});
        // Slots 4 to 14 are id-only views handed to the superclass, while slots 1 and 2 hold the
        // two switches.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutPrinting, 4);
        sViewsWithIds.put(R.id.printingTV, 5);
        sViewsWithIds.put(R.id.txtOrderSettingTitle, 6);
        sViewsWithIds.put(R.id.layoutEnableDeliveryTime, 7);
        sViewsWithIds.put(R.id.deliveryTimeTV, 8);
        sViewsWithIds.put(R.id.txtDeliveryTimeTitle, 9);
        sViewsWithIds.put(R.id.layoutPreparation, 10);
        sViewsWithIds.put(R.id.preparationTV, 11);
        sViewsWithIds.put(R.id.preparationHintTV, 12);
        sViewsWithIds.put(R.id.preparationTimeTV, 13);
        sViewsWithIds.put(R.id.editDurationBtn, 14);
    }

    public PrintingSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PrintingSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included toolbar, whose changes arrive
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (SwitchMaterial) bindings[1]
            , (SwitchMaterial) bindings[2]
            , (MaterialTextView) bindings[8]
            , (MaterialButton) bindings[14]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[4]
            , (MaterialTextView) bindings[12]
            , (MaterialTextView) bindings[11]
            , (MaterialTextView) bindings[13]
            , (MaterialTextView) bindings[5]
            , (ToolbarBinding2) bindings[3]
            , (MaterialTextView) bindings[9]
            , (MaterialTextView) bindings[6]
            );
        this.notifySwitch.setTag(null);
        this.soundSwitch.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers the included toolbar binding as a child of this binding.
        setContainedBinding(this.toolbarBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh: 0x8 lies in both switch masks (0xa and 0xc), and the toolbar is
                // invalidated as well.
                mDirtyFlags = 0x8L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, since executeBindings runs it.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; other field ids return false.
                return onChangeToolbar((ToolbarBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding2 Toolbar, int fieldId) {
        // Only field id 0, a change of the whole object, marks bit 0x1; other property ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setNotifyEnabled(java.lang.Boolean NotifyEnabled) {
            this.mNotifyEnabled = NotifyEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setSoundEnabled(java.lang.Boolean SoundEnabled) {
            this.mSoundEnabled = SoundEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean notifyEnabled = mNotifyEnabled;
        java.lang.Boolean soundEnabled = mSoundEnabled;
        boolean salaDynamicNotifyEnabled = false;
        boolean salaDynamicSoundEnabled = false;

        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset variable shows the switch
            // off.
            salaDynamicNotifyEnabled = safeUnbox(notifyEnabled);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            salaDynamicSoundEnabled = safeUnbox(soundEnabled);
        }
        // Example: setNotifyEnabled(true) sets 0x2; 0x2 & 0xa is nonzero and 0x2 & 0xc is zero, so
        // notifySwitch is checked and soundSwitch is left as it was.
        if ((dirtyFlags & 0xaL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.notifySwitch, salaDynamicNotifyEnabled);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.soundSwitch, salaDynamicSoundEnabled);
        }
        // Runs after this binding's own writes on every pass, whichever bits were set.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): notifyEnabled
        flag 2 (0x4L): soundEnabled
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 24 and 25 map to the two setters and other ids return false; a non-Boolean value
        // throws ClassCastException at the cast.
        if (24 == variableId) {
            setNotifyEnabled((java.lang.Boolean) variable);
            return true;
        } else if (25 == variableId) {
            setSoundEnabled((java.lang.Boolean) variable);
            return true;
        }
        return false;
    }
}
