/*
 * Binds one staff permission row. setPermissions stores the value, sets dirty bit 0x1 and requests
 * a rebind, while invalidateAll sets bit 0x2 for a full refresh. When either bit is set,
 * executeBindings reads the permission's value and label and writes them to the check box as its
 * checked state and its text.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elnevik.portia.R;
import com.elnevik.portia.ui.settings.models.StaffUsers;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

public class PermissionItemBinding extends PermissionItemBaseBinding {
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the divider line needs an id entry; the check box in slot 1 is found without one, and
    // the root takes slot 0, giving three slots.
    sViewsWithIds.put(R.id.line, 2);
  }
  public long mDirtyFlags = -1L;
  public PermissionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private PermissionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.checkbox.MaterialCheckBox) bindings[1]
        , (android.view.View) bindings[2]
        );
    this.checkBox.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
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
  public boolean setVariable(int variableId, Object variable) {
    // 36 is the id for the permissions variable; other ids return false so the caller knows the
    // variable is not in this layout.
    if (36 == variableId) {
      setPermissions((StaffUsers.Permissions) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setPermissions(StaffUsers.Permissions permissions) {
    this.permissions = permissions;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(36);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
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
        java.lang.Boolean permissionsValue = null;
        boolean androidDatabindingPInstanceofObjectAn = false;
        java.lang.String permissionsLabel = null;
        com.elnevik.portia.ui.settings.models.StaffUsers.Permissions permissions = this.permissions;

        if ((dirtyFlags & 0x3L) != 0) {



                if (permissions != null) {
                    // read permissions.value
                    permissionsValue = permissions.getValue();
                    // read permissions.label
                    permissionsLabel = permissions.getLabel();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(permissions.value)
                androidDatabindingPInstanceofObjectAn = androidx.databinding.ViewDataBinding.safeUnbox(permissionsValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox turns a null Boolean into false, so a missing value or a null permissions
            // leaves the box unchecked instead of throwing.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, androidDatabindingPInstanceofObjectAn);
            // The check box is itself a TextView, so the label is shown as its text; for example,
            // label "Orders" with value true gives a checked box reading "Orders".
            TextViewBindingAdapter.setText(this.checkBox, permissionsLabel);
        }
  }
  /* flag mapping
      flag 0 (0x1L): permissions
      flag 1 (0x2L): null
    flag mapping end*/
}
