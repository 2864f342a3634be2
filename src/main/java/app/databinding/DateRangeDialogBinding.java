/*
 * Binds the date-range dialog layout, which has no variables. mapBindings finds eleven views by
 * id, and the private constructor casts them into the base class fields. The dirty-flag methods
 * only record whether a first pass is still due. Construction ends with invalidateAll, so a rebind
 * is requested straight away; executeBindings then has nothing to set and just clears the flag.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elnevik.portia.R;

public class DateRangeDialogBinding extends DateRangeDialogBaseBinding {
  /**
   * Maps each view id to its slot in the 12-entry array built by mapBindings; slot 0 is the root
   * ConstraintLayout, so the ids run from 1 to 11 without gaps.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.closeImg, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.todayBtn, 3);
    sViewsWithIds.put(R.id.thisWeekBtn, 4);
    sViewsWithIds.put(R.id.thisMonthBtn, 5);
    sViewsWithIds.put(R.id.selectDateMessageText, 6);
    sViewsWithIds.put(R.id.specificDayTxt, 7);
    sViewsWithIds.put(R.id.specificDayValueTxt, 8);
    sViewsWithIds.put(R.id.specificPeriodTxt, 9);
    sViewsWithIds.put(R.id.specificPeriodValueTxt, 10);
    sViewsWithIds.put(R.id.continueBtn, 11);
  }
  public long mDirtyFlags = -1L;
  public DateRangeDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  /**
   * The slot order differs from the base constructor's parameter order, so each argument picks its
   * slot by index; changing the id table means updating these indexes too.
   */
  private DateRangeDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.google.android.material.button.MaterialButton) bindings[11]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[8]
        , (com.google.android.material.textview.MaterialTextView) bindings[9]
        , (com.google.android.material.textview.MaterialTextView) bindings[10]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (android.widget.Button) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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
    // Always false, since the layout declares no variables.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
