/*
 * Abstract binding for a label and value row that holds both text views and the current summary,
 * leaving how the summary is shown to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import orderitems.OrderSummary;

/**
 * Label/value row. setOrderSummary fills both text views from one OrderSummary.
 */
public abstract class OrderInfoBinding2 extends ViewDataBinding {
  public static final int ZERO;

  public final MaterialTextView labelText;

  public final MaterialTextView valueText;

  /**
   * OrderInfoBindingImpl writes this field in setOrderSummary and reads it in executeBindings. A
   * null value clears both texts.
   */
  public OrderSummary mOrderSummary;

  static {
    ZERO = 0;
  }

  public OrderInfoBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView labelText, MaterialTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.valueText = valueText;
  }

  public abstract void setOrderSummary(OrderSummary orderSummary);
}
