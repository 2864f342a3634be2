/*
 * Binding for the orders list screen, which has no variables of its own and wraps an included
 * title toolbar binding. It registers the toolbar as a contained binding and observes it as local
 * field 0. It passes invalidation, pending checks, the lifecycle owner and binding passes on to
 * the toolbar, so the toolbar is bound whenever this binding is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elnevik.portia.R;
import androidx.annotation.Nullable;

public class OrdersListBindingImpl extends ListBinding {
  /**
   * 5 is the total number of slots, matching mapBindings below. Slot 0, the root, includes the
   * title_toolbar layout into slot 1.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes =
      new ViewDataBinding.IncludedLayouts(5);
  static {
    sIncludes.setIncludes(0, 
        new String[] {"title_toolbar"},
        new int[] {1},
        new int[] {R.layout.title_toolbar});
  }

  /**
   * Slots 2 to 4 are looked up by id, and slot 1 comes from the include table above.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv1, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.viewDisabledOverlay, 4);
  }

  public long mDirtyFlags = -1L;

  public OrdersListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private OrdersListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 1 because the toolbar binding is the only observed field, with
    // local field id 0.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (ToolbarBinding2) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (android.view.View) bindings[4]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    ViewDataBinding toolbar = this.titleToolbar;
    if (toolbar != null) {
      // Makes this binding the parent of the toolbar binding.
      setContainedBinding(toolbar);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidating the toolbar as well makes its next pass rebind all of its views.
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
    // Pending work in the toolbar counts as pending here, even when this binding's own flags are
    // 0. This check is made outside the lock.
    if (titleToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // Only local field 0, the toolbar, is observed, so any other id returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeTitleToolbar((ToolbarBinding2) variable, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleToolbar(ToolbarBinding2 TitleToolbar, int fieldId) {
    // field id 0 stands for a change of the whole included binding
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // executeBindingsOn runs the toolbar's pending bindings within this pass.
    executeBindingsOn(titleToolbar);
  }
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout declares no variables, so every id is refused.
    return false;
  }
}
