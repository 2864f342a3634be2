/*
 * Fills three editable text fields from a ProfileUI and hosts an included toolbar layout.
 * setProfile stores the profile, sets bit 0x2 and schedules a rebind, while toolbar changes come
 * through onFieldChange as bit 0x1. executeBindings swaps the flags out under the lock. When the
 * profile bit or the everything bit 0x4 is set, it reads the email, full name and store name and
 * writes them to the fields. It then always runs the toolbar binding's own pending work.
 * invalidateAll and hasPendingBindings also cover the toolbar, keeping parent and child in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elnevik.portia.R;
import com.elnevik.portia.ui.profile.models.ProfileUI;

public class ProfileInfoBindingImpl extends ProfileFormBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots. The root layout in slot 0 hosts one title_toolbar include, whose binding
        // fills slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"title_toolbar"},
            new int[] {4},
            new int[] {R.layout.title_toolbar});
        // The separator and three label texts are id-only views in slots 5 to 8. The three bound
        // input fields sit in slots 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewSeparator, 5);
        sViewsWithIds.put(R.id.nameTxt, 6);
        sViewsWithIds.put(R.id.emailTxt, 7);
        sViewsWithIds.put(R.id.storeNameTxt, 8);
    }
    // dirty flags: 0x1 toolbar binding, 0x2 profile, 0x4 everything
    public long mDirtyFlags = -1L;

    public ProfileInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ProfileInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for observing the toolbar binding.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (ToolbarBinding2) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.emailField.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.passwordField.setTag(null);
        this.confirmField.setTag(null);
        // Makes this binding the toolbar's container, so a rebind requested by the toolbar goes
        // through this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so a full rebind also refreshes the included layout.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this binding's lock; pending work in the toolbar alone still counts.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setProfile(@Nullable ProfileUI Profile) {
        this.profile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRoot1((ToolbarBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRoot1(ToolbarBinding2 Root1, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            // Only bit 0x1 changes, so the field writes are skipped while
            // executeBindingsOn(toolbar) still runs.
            synchronized(this) {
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
        java.lang.String storeName = null;
        java.lang.String fullName = null;
        java.lang.String email = null;
        ProfileUI profile = this.profile;

        // 0x6 covers the profile bit 0x2 and the everything bit 0x4. A null profile leaves all
        // three strings null, and null is what the adapter then applies to the fields.
        if ((dirtyFlags & 0x6L) != 0) {
                if (profile != null) {
                    // read profile.email
                    email = profile.getEmail();
                    // read profile.storeName
                    storeName = profile.getStoreName();
                    // read profile.fullName
                    fullName = profile.getFullName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.emailField, email);
            TextViewBindingAdapter.setText(this.passwordField, fullName);
            TextViewBindingAdapter.setText(this.confirmField, storeName);
        }
        // Runs on every pass, even when only the toolbar bit was set.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 45 matches the id that setProfile reports; any other id returns false.
        if (45 == variableId) {
            setProfile((ProfileUI) variable);
            return true;
        }
        return false;
    }
}
