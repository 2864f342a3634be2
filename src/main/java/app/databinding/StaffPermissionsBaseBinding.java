/*
 * Types the views of a staff permission screen, a RecyclerView, an included title toolbar binding
 * and three texts, and holds a StaffUsers variable. It inflates R.layout.fragment_staff_permission
 * with the default binding component. The subclass shown next stores the variable in setStaffUsers
 * and fills the texts from it on rebind.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.ui.settings.models.StaffUsers;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.elnevik.portia.R;

public abstract class StaffPermissionsBaseBinding extends ViewDataBinding {
  /**
   * Null until setStaffUsers runs; while it is null, the subclass binds every text from null
   * values.
   */
  public StaffUsers staffUsers;

  public final RecyclerView recyclerView;

  public final ToolbarBinding2 titleToolbar;

  public final MaterialTextView nameText;

  public final MaterialTextView permissionInfoText;

  public final MaterialTextView roleText;

  /**
   * The parent is set up first, and each stored field is then taken from the parameter with the
   * same name.
   */
  public StaffPermissionsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutInfo, RecyclerView recyclerView, ToolbarBinding2 titleToolbar,
      MaterialTextView nameText, MaterialTextView permissionInfoText, MaterialTextView roleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleToolbar = titleToolbar;
    this.nameText = nameText;
    this.permissionInfoText = permissionInfoText;
    this.roleText = roleText;
  }

  public abstract void setStaffUsers(StaffUsers staffUsers);

  @NonNull
  public static StaffPermissionsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<StaffPermissionsBaseBinding>inflateInternal(inflater, R.layout.fragment_staff_permission, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
