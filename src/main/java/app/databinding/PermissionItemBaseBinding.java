/*
 * Declares a list row with one MaterialCheckBox bound to a StaffUsers.Permissions value, plus a
 * static inflate for R.layout.view_item_staff_permission. The subclass shown next stores the value
 * in setPermissions and writes its label and checked state to the box on rebind.
 */
package app.databinding;

import android.view.View;
import com.elnevik.portia.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.elnevik.portia.ui.settings.models.StaffUsers;

public abstract class PermissionItemBaseBinding extends ViewDataBinding {
  /**
   * Null until setPermissions runs.
   */
  public StaffUsers.Permissions permissions;

  public final MaterialCheckBox checkBox;

  public PermissionItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkBox, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setPermissions(StaffUsers.Permissions permissions);

  public static PermissionItemBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_staff_permission, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
