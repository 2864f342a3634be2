/*
 * Binds an OrderSummary to a pair of text views, a label and a value. setOrderSummary stores the
 * summary in the inherited mOrderSummary, sets bit 0x1, notifies observers of property 6 and
 * schedules a rebind, while invalidateAll sets bit 0x2. When either bit is set, executeBindings
 * writes the summary's name to labelText and its formatted total to valueText.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elnevik.portia.R;
import orderitems.OrderSummary;

public class OrderInfoBindingImpl extends OrderInfoBinding2 {
  public long mDirtyFlags = -1L;

  public OrderInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    // No id map is given, so mapBindings fills the three slots (root, label, value) from the
    // layout's binding tags alone.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private OrderInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.labelText.setTag(null);
    this.valueText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 alone is enough for a full pass, because executeBindings tests the mask 0x3.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 6 is the only id this binding accepts. Any other id returns false and changes nothing.
    if (6 == variableId) {
      setOrderSummary((OrderSummary) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setOrderSummary(OrderSummary OrderSummary) {
    this.mOrderSummary = OrderSummary;
    synchronized(this) {
      // OR-ing the bit keeps a pending invalidation bit set.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock lets a summary set during this pass schedule a new pass instead of
      // being dropped.
      mDirtyFlags = 0;
    }
    java.lang.String orderSummaryValue = null;
    java.lang.String orderSummaryLabel = null;
    OrderSummary orderSummary = mOrderSummary;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null summary leaves both strings null, and both text views are still given those nulls
        // below.
        if (orderSummary != null) {
          // read orderSummary.name
          orderSummaryLabel = orderSummary.getName();
          // read orderSummary.formatTotal()
          orderSummaryValue = orderSummary.formatTotal();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.labelText, orderSummaryLabel);
        TextViewBindingAdapter.setText(this.valueText, orderSummaryValue);
    }
  }
}
