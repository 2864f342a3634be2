/*
 * Binds the FAQ layout, where the only dynamic part is the included title toolbar. sIncludes tells
 * mapBindings to bind the include at slot 1, and the constructor registers it as a contained
 * binding. invalidateAll, hasPendingBindings and executeBindings each pass the call on to the
 * toolbar after handling this binding's two dirty bits. A change reported by the toolbar arrives
 * through onFieldChange as local field 0 and sets bit 0x1.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elnevik.portia.R;

public class FaqBinding extends FaqBaseBinding {
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Three slots: 0 is the root, 1 the included toolbar and 2 the RecyclerView; the include is
    // declared on the view in slot 0.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(
        0
        , new java.lang.String[] {"title_toolbar"}
        , new int[] {1}
        , new int[] {R.layout.title_toolbar});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.faqRc, 2);
  }
  public long mDirtyFlags = -1L;
  public FaqBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FaqBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves id 0 for watching the toolbar binding, which is the id
    // onFieldChange dispatches on.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (ToolbarBinding2) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setContainedBinding(this.titleToolbar);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    // Invalidating the toolbar as well makes a full refresh reach the included layout.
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
  public boolean setVariable(int variableId, Object variable) {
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
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    executeBindingsOn(titleToolbar);
  }
  /* flag mapping
      flag 0 (0x1L): titleToolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
