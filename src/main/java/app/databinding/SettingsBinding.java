/*
 * Binds a settings screen with an included title toolbar and three texts that one
 * MerchantPermissionsState model shows or hides. setModel sets dirty bit 2 and schedules a rebind,
 * and invalidateAll sets bit 4 and also invalidates the toolbar. executeBindings reads three flags
 * from the model, writes the three visibilities when either bit is set, and then runs the toolbar
 * binding. hasPendingBindings also reports the toolbar's pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;

import app.permissions.MerchantPermissionsState;
import androidx.annotation.Nullable;

public class SettingsBinding extends SummaryBinding {
    /**
     * Slot 0 includes the toolbar at index 4, and slots 5 and 6 are plain views with ids, in a
     * 7-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sIncludes.setIncludes(0, new String[]{"title_toolbar"}, new int[]{4}, new int[]{R.layout.title_toolbar});
        sViewsWithIds.put(R.id.txStoreSettings, 5);
        sViewsWithIds.put(R.id.txtSavedAccount, 6);
    }

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the toolbar, observed as field 0 in onFieldChange.
        super(bindingComponent, root, 1, (ToolbarBinding2) bindings[4], (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[2], (MaterialTextView) bindings[6], (MaterialTextView) bindings[1],
                (MaterialTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(toolbarBinding);
        discountText.setTag(null);
        shippingText.setTag(null);
        totalText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch(localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(final ToolbarBinding2 object, final int fieldId) {
        // Only a whole-object change of the toolbar (fieldId 0) sets bit 1 and returns true, which
        // asks the library for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(MerchantPermissionsState Model) {
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(49);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MerchantPermissionsState Model = this.model;
        // The 0 defaults survive only when neither bit is set, and then no view is written.
        int saveVisibility = 0;
        long modelFlags = dirtyFlags & 0x6L;
        int manageVisibility;
        int viewVisibility;
        if (modelFlags != 0L) {
            boolean canManage;
            boolean canView;
            boolean canSave;
            // A null model leaves all three flags false, so every text is hidden.
            if (Model != null) {
                canManage = Model.deliverySettings;
                canView = Model.isOwner;
                canSave = Model.settings;
            } else {
                canSave = false;
                canManage = false;
                canView = false;
            }
            if (modelFlags != 0L) {
                dirtyFlags |= canManage ? 16L : 8L;
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                dirtyFlags |= canView ? 64L : 32L;
            }
            if ((dirtyFlags & 0x6L) != 0L) {
                dirtyFlags |= canSave ? 256L : 128L;
            }
            // Example: deliverySettings true, isOwner true and settings false shows shippingText
            // and totalText and hides discountText (8 is GONE).
            manageVisibility = canManage ? 0 : 8;
            viewVisibility = canView ? 0 : 8;
            if (!canSave) {
                saveVisibility = 8;
            }
        } else {
            manageVisibility = 0;
            viewVisibility = 0;
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            discountText.setVisibility(saveVisibility);
            shippingText.setVisibility(manageVisibility);
            totalText.setVisibility(viewVisibility);
        }
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 49 matches the id setModel notifies. Other ids are unhandled, and a value of another
        // type fails at the cast.
        if (49 == variableId) {
            setModel((MerchantPermissionsState) variable);
            return true;
        }
        return false;
    }
}
