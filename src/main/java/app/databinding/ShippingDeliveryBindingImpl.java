/*
 * Binds the open state, the delivery model and the item count to a shipping delivery item. Each
 * setter stores its value, sets its own dirty bit (delivery 0x1, item count 0x2, open 0x4),
 * notifies its property id and schedules a rebind, while invalidateAll sets 0x8. executeBindings
 * updates only the views tied to the bits that are set, with each input's bit combined with 0x8.
 * Delivery drives the icon, address and map image, open drives the status container, and item
 * count drives the count indicator image.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import landabex.LandaBex;
import com.elnevik.portia.R;
import com.elnevik.portia.data.merchant.ShippingDeliveryModel;

public class ShippingDeliveryBindingImpl extends ShippingDeliveryBinding {
  public long mDirtyFlags = -1L;

  public ShippingDeliveryBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // With no id map, all six slots come from the layout's binding tags, and slot 0 is the root
    // layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }
  private ShippingDeliveryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.view.View) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
    // Construction fails if no binding component was supplied. The check names LandaBex.
    ensureBindingComponentIsNotNull(LandaBex.class);
    this.deliveryIcon.setTag(null);
    this.statusContainer.setTag(null);
    this.countIndicator.setTag(null);
    this.rootLayout.setTag(null);
    this.addressText.setTag(null);
    this.mapIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 alone is enough for a full pass, because every mask below (0x9, 0xa, 0xc) includes it.
      mDirtyFlags = 0x8L;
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
  public boolean setVariable(int variableId, Object variable) {
    // Each known id is routed to its setter and reported as handled. Any other id returns false
    // and changes nothing.
    if (34 == variableId) {
      setOpen((Boolean) variable);
    } else if (36 == variableId) {
      setDelivery((ShippingDeliveryModel) variable);
    } else if (47 == variableId) {
      setItemCount((Integer) variable);
    } else {
      return false;
    }
    return true;
  }
  @Override
  public void setOpen(Boolean Open) {
    this.mOpen = Open;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(34);
    requestRebind();
  }
  @Override
  public void setDelivery(ShippingDeliveryModel Delivery) {
    this.mDelivery = Delivery;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(36);
    requestRebind();
  }
  @Override
  public void setItemCount(Integer ItemCount) {
    this.mItemCount = ItemCount;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(47);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock lets a setter called in the middle of a pass schedule another
      // pass.
      mDirtyFlags = 0;
    }
    ShippingDeliveryModel delivery = mDelivery;
    java.lang.Integer itemCount = mItemCount;
    java.lang.Boolean open = mOpen;
    java.lang.String deliveryImage = null;
    int statusContainerVisibility = 0;
    java.lang.String deliveryLabel;
    int deliveryIconVisibility;

    // Example: setDelivery alone leaves 0x1, which matches 0x9 but not 0xa or 0xc, so only the
    // icon, address and map image are rebuilt.
    if ((dirtyFlags & 0x9L) != 0) {
        // the icon is shown only when both delivery times are set and not blank
        boolean hasDeliveryTimes;
        if (delivery != null) {
            java.lang.String deliveryStartTime = delivery.getStart_time();
            hasDeliveryTimes = true;
            // Example: a start time that is set together with a blank end time gives false. A null
            // or blank start time gives false without reading the end time.
            if (deliveryStartTime != null && !kotlin.text.StringsKt.isBlank(deliveryStartTime)) {
                java.lang.String deliveryEndTime = delivery.getEnd_time();
                if (deliveryEndTime == null || kotlin.text.StringsKt.isBlank(deliveryEndTime)) {
                    hasDeliveryTimes = false;
                }
            }
            else {
                hasDeliveryTimes = false;
            }
            // read delivery.label
            deliveryLabel = delivery.getLabel();
            // read delivery.image
            deliveryImage = delivery.getImage();
        }
        else {
            // A null delivery gives a null label and image and hides the icon.
            deliveryLabel = null;
            hasDeliveryTimes = false;
        }
        if((dirtyFlags & 0x9L) != 0) {
            if(hasDeliveryTimes) {
                    // Bits 0x10 to 0x80 only record which branch was taken, and only in the local
                    // copy. mDirtyFlags never receives them.
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        deliveryIconVisibility = hasDeliveryTimes ? View.VISIBLE : View.GONE;
    }
    else {
        deliveryLabel = null;
        deliveryIconVisibility = 0;
    }
    // The item count is passed unchanged as the resource id for setImageResource, and a null count
    // gives 0. When 0xa is not set, the value is computed but not applied.
    int countIndicatorResource = (dirtyFlags & 0xaL) != 0 && itemCount != null ? itemCount.intValue() : 0;
    if ((dirtyFlags & 0xcL) != 0) {
        // safeUnbox turns a null Boolean into false, so an open state that was never set hides the
        // status container.
        boolean isOpen = safeUnbox(open);
        if((dirtyFlags & 0xcL) != 0) {
            if(isOpen) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        statusContainerVisibility = isOpen ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x9L) != 0) {
        this.deliveryIcon.setVisibility(deliveryIconVisibility);

        TextViewBindingAdapter.setText(this.addressText, deliveryLabel);

        // Image loading goes through the object that the binding component returns from
        // getLandaBex, the same component the constructor required. The image URL may be null
        // here.
        mBindingComponent.getLandaBex().loadImageUrl(this.mapIcon, deliveryImage);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        this.statusContainer.setVisibility(statusContainerVisibility);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        mBindingComponent.getLandaBex().setImageResource(this.countIndicator, countIndicatorResource);
    }
  }

}
