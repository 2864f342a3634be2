/*
 * Binds the staff permission screen from a StaffUsers value and drives an included title toolbar.
 * setStaffUsers stores the value, sets bit 0x2 and asks for a rebind. A change reported by the
 * toolbar sets bit 0x1 through onFieldChange, and invalidateAll sets bit 0x4 and invalidates the
 * toolbar too. executeBindings refreshes the three texts when bit 0x2 or 0x4 is set, then always
 * lets the toolbar run its own pending bindings.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elnevik.portia.R;
import com.elnevik.portia.ui.settings.models.StaffUsers;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.Nullable;

public class StaffPermissionsBinding extends StaffPermissionsBaseBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Seven slots: 0 is the root, 1 to 3 the role, name and info texts, 4 the included toolbar
    // declared on the root, 5 the info layout and 6 the RecyclerView.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(
        0
        , new java.lang.String[] {"title_toolbar"}
        , new int[] {4}
        , new int[] {R.layout.title_toolbar});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.layoutInfo, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
  }
  public long mDirtyFlags = -1L;
  public StaffPermissionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private StaffPermissionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves id 0 for watching the toolbar binding.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (ToolbarBinding2) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    if (this.titleToolbar != null) {
        setContainedBinding(this.titleToolbar);
    }
    this.nameText.setTag(null);
    this.permissionInfoText.setTag(null);
    this.roleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4;
    }
    titleToolbar.invalidateAll();
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleToolbar((ToolbarBinding2) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleToolbar(ToolbarBinding2 TitleToolbar, int fieldId) {
    switch (fieldId) {
      // field id 0 stands for all properties
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void setStaffUsers(StaffUsers staffUsers) {
    this.staffUsers = staffUsers;
    // Bit 0x2 covers only this variable, so a new staff value does not invalidate the toolbar.
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(36);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        java.lang.String staffUsersFullName = null;
        java.lang.String stringValuePermissionInfoTe = null;
        java.lang.String staffUsersEmail = null;
        com.elnevik.portia.ui.settings.models.StaffUsers staffUsers = this.staffUsers;

        // Mask 0x6 joins the staffUsers bit and the full-refresh bit, so a toolbar-only change
        // (0x1) skips the texts.
        if ((dirtyFlags & 0x6L) != 0) {



                if (staffUsers != null) {
                    // read staffUsers.fullName()
                    staffUsersFullName = staffUsers.fullName();
                    // read staffUsers.email
                    staffUsersEmail = staffUsers.getEmail();
                }


                // read @string/setting_staff_permission_info
                stringValuePermissionInfoTe = permissionInfoText.getResources().getString(R.string.setting_staff_permission_info, staffUsersFullName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: a StaffUsers with email E and full name N puts E in nameText, N in roleText
            // and the info string formatted with N in permissionInfoText.
            TextViewBindingAdapter.setText(this.nameText, staffUsersEmail);
            // The full name is passed as the format argument even when it is null, so the info
            // string is still rebuilt when there is no staff value.
            TextViewBindingAdapter.setText(this.permissionInfoText, stringValuePermissionInfoTe);
            TextViewBindingAdapter.setText(this.roleText, staffUsersFullName);
        }
    // Runs on every pass whatever the flags, so pending toolbar changes are applied after this
    // binding's own texts.
    executeBindingsOn(titleToolbar);
  }
  /* flag mapping
      flag 0 (0x1L): titleToolbar
      flag 1 (0x2L): staffUsers
      flag 2 (0x4L): null
    flag mapping end*/

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (36 == variableId) {
      setStaffUsers((StaffUsers) variable);
      return true;
    }
    return false;
  }
}
