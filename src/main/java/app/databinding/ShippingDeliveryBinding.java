/*
 * Abstract binding for a shipping delivery list item. It exposes its icons, status container,
 * address text and root layout, and it holds three inputs: whether the item is open, the
 * ShippingDeliveryModel shown and an item count. ShippingDeliveryBindingImpl implements the three
 * setters and turns these inputs into visibility, text and images.
 */
package app.databinding;

import android.view.View;
import com.elnevik.portia.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.data.merchant.ShippingDeliveryModel;

public abstract class ShippingDeliveryBinding extends ViewDataBinding {
  public static final int ZERO;

  public final AppCompatImageView deliveryIcon;

  public final View statusContainer;

  public final AppCompatImageView countIndicator;

  public final ConstraintLayout rootLayout;

  public final MaterialTextView addressText;

  public final AppCompatImageView mapIcon;

  public Boolean mOpen;

  public ShippingDeliveryModel mDelivery;

  public Integer mItemCount;

  static {
    ZERO = 0;
  }

  public ShippingDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView deliveryIcon, View statusContainer, AppCompatImageView countIndicator,
      ConstraintLayout rootLayout, MaterialTextView addressText, AppCompatImageView mapIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryIcon = deliveryIcon;
    this.statusContainer = statusContainer;
    this.countIndicator = countIndicator;
    this.rootLayout = rootLayout;
    this.addressText = addressText;
    this.mapIcon = mapIcon;
  }

  public abstract void setOpen(Boolean open);

  public abstract void setDelivery(ShippingDeliveryModel delivery);

  public abstract void setItemCount(Integer itemCount);

  /**
   * Inflates R.layout.view_item_shipping_delivery through ViewDataBinding with the default binding
   * component from DataBindingUtil. attachToRoot decides whether the inflated view is added to
   * root.
   */
  public static ShippingDeliveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_item_shipping_delivery, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
