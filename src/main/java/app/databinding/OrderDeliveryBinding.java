/*
 * Concrete binding for an order's delivery-method panel, spread over several root views. Five
 * variables (address, notes, a cancelable flag, a DeliveryMethod model and phone) each set a dirty
 * bit and request a rebind. executeBindings then snapshots and clears the bits, derives resource
 * ids, colours and visibilities only for the groups whose bits are set, and writes just those
 * views. The model drives the icons, title, text colours and divider background, while the
 * address, flag and phone decide which text views and the divider are shown. Images go through the
 * LandaBex component, so a binding component is required.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;
import com.elnevik.portia.data.orders.models.DeliveryMethod;
import com.elnevik.portia.ui.custom.ShowMoreTextView;

import landabex.LandaBex;

public class OrderDeliveryBinding extends OrderInfoBinding {
    // Bits 0x1-0x10 mark the changed variables, 0x20 a full rebind; higher bits record the chosen branches
    public long mDirtyFlags = 0xffffffffffffffffL;

    public OrderDeliveryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings fills eight slots from the root array with no ID table; the private
        // constructor casts each slot to its field.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 8, null, null));
    }

    private OrderDeliveryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots,
            Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[5]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[0]
            , (MaterialTextView) bindings[6]
            , (ShowMoreTextView) bindings[7]
            , (View) bindings[3]
            );
        // Throws at construction when no binding component was given, because the bindings below
        // rely on LandaBex.
        ensureBindingComponentIsNotNull(LandaBex.class);
        // Clears the tags mapBindings used to locate these views.
        this.icon.setTag(null);
        this.avatar.setTag(null);
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        this.dateText.setTag(null);
        this.noteText.setTag(null);
        this.divider.setTag(null);
        setRootTag(roots);
        // invalidateAll sets only the full-rebind bit 0x20, which every group check in
        // executeBindings includes, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
    public void setAddress(@Nullable String Address) {
        // The address is kept in mPhone, which executeBindings reads back as address and shows in
        // titleText.
        this.mPhone = Address;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about the change before the rebind is queued.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setNotes(@Nullable String Notes) {
        // The notes value is kept in mAddress, which executeBindings reads as notes and writes to
        // dateText.
        this.mAddress = Notes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public void setCancelable(@Nullable Boolean Cancelable) {
        // A null Boolean is stored as is; executeBindings treats it as false.
        this.mIsCancelable = Cancelable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setOrderModel(@Nullable DeliveryMethod OrderModel) {
        // Bit 0x8 feeds the icon, colour and pickup-visibility group as well as the address and
        // divider visibility.
        this.mOrderModel = OrderModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setPhone(@Nullable String Phone) {
        // The phone value is kept in mNotes, which executeBindings reads as phone and writes to
        // noteText.
        this.mNotes = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (9 == variableId) {
            setAddress((String) variable);
        } else if (61 == variableId) {
            setNotes((String) variable);
        } else if (18 == variableId) {
            setCancelable((Boolean) variable);
        } else if (10 == variableId) {
            setOrderModel((DeliveryMethod) variable);
        } else if (11 == variableId) {
            setPhone((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // None of the variables are observable, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing the flags inside one lock means a setter called during the rest
            // of this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String address = mPhone;
        String notes = mAddress;
        Boolean cancelable = mIsCancelable;
        DeliveryMethod orderModel = mOrderModel;
        String phone = mNotes;
        // showDivider defaults to 1 so that a pickup model keeps the divider visible; throughout,
        // 8 is View.GONE and 0 is View.VISIBLE.
        int showDivider = 1;
        int gone = 8;
        int hasAddress;
        boolean orderModelIsPickupType;
        int orderModelTitleRes;
        int orderModelDeliveryTimeIconRes;
        Drawable orderModelBackground;
        int orderModelTextColor;
        int pickupVisibility;
        int orderModelIconRes;
        // Runs when the address, the model or a full rebind is pending, since all three affect the
        // address and divider visibility.
        if ((dirtyFlags & 0x29L) != 0L) {
            if (address != null) {
                hasAddress = 1;
            } else {
                hasAddress = 0;
            }
            // Bit 0x20000 records that an address is present, and it is what the STORE_DELIVERY
            // check further down tests.
            if ((dirtyFlags & 0x4029L) != 0L) {
                if (hasAddress != 0) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if (orderModel != null) {
                // A null model counts as not a pickup type.
                orderModelIsPickupType = orderModel.isPickupType();
            } else {
                orderModelIsPickupType = false;
            }
            if ((dirtyFlags & 0x28L) != 0L) {
                dirtyFlags |= orderModelIsPickupType ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x29L) != 0L) {
                dirtyFlags |= orderModelIsPickupType ? 0x8000L : 0x4000L;
            }
            long orderModelFlags = dirtyFlags & 0x28L;
            // pickupVisibility is GONE only when the model group is dirty and the model is not a
            // pickup type; otherwise it stays VISIBLE, and it is applied only when that group is
            // dirty.
            if (orderModelFlags != 0L && !orderModelIsPickupType) {
                pickupVisibility = 8;
            } else {
                pickupVisibility = 0;
            }
            if (orderModelFlags != 0L) {
                int orderModelColorRes;
                if (orderModel != null) {
                    orderModelTitleRes = orderModel.getTitleRes();
                    orderModelColorRes = orderModel.getColorRes();
                    orderModelDeliveryTimeIconRes = orderModel.getDeliveryTimeIconRes();
                    orderModelIconRes = orderModel.getIconRes();
                } else {
                    // A null model leaves every resource id at 0.
                    orderModelTitleRes = 0;
                    orderModelColorRes = 0;
                    orderModelDeliveryTimeIconRes = 0;
                    orderModelIconRes = 0;
                }
                // The same colour resource supplies both the divider drawable and the text colour;
                // a zero id gives a null drawable and colour 0 without any resource lookup.
                Context context = getRoot().getContext();
                orderModelBackground = orderModelColorRes != 0 ? context.getDrawable(orderModelColorRes) : null;
                orderModelTextColor = orderModelColorRes != 0 ? ContextCompat.getColor(getRoot().getContext(), orderModelColorRes) : 0;
            } else {
                orderModelBackground = null;
                orderModelTitleRes = 0;
                orderModelTextColor = 0;
                orderModelIconRes = 0;
                orderModelDeliveryTimeIconRes = 0;
            }
        } else {
            orderModelBackground = null;
            orderModelTitleRes = 0;
            orderModelTextColor = 0;
            pickupVisibility = 0;
            orderModelIconRes = 0;
            orderModelDeliveryTimeIconRes = 0;
            hasAddress = 0;
            orderModelIsPickupType = false;
        }
        long cancelableFlags = dirtyFlags & 0x24L;
        int cancelableVisibility;
        if (cancelableFlags != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset cancelable flag hides
            // statusText.
            boolean cancelableBoxed = ViewDataBinding.safeUnbox(cancelable);
            if (cancelableFlags != 0L) {
                dirtyFlags |= cancelableBoxed ? 0x80L : 0x40L;
            }
            if (!cancelableBoxed) {
                cancelableVisibility = 8;
            } else {
                cancelableVisibility = 0;
            }
        } else {
            cancelableVisibility = 0;
        }
        long phoneFlags = dirtyFlags & 0x30L;
        int phoneVisibility;
        if (phoneFlags != 0L) {
            int hasPhone;
            if (phone != null) {
                hasPhone = 1;
            } else {
                hasPhone = 0;
            }
            if (phoneFlags != 0L) {
                dirtyFlags |= hasPhone != 0 ? 0x200L : 0x100L;
            }
            // noteText is VISIBLE only when a phone value was set; null gives GONE.
            phoneVisibility = hasPhone != 0 ? 0 : 8;
        } else {
            phoneVisibility = 0;
        }
        int isStoreDelivery;
        // Bit 0x20000 was set earlier only when an address was present, so the model is compared
        // with STORE_DELIVERY only in that case.
        if ((dirtyFlags & 0x20000L) != 0L && orderModel == DeliveryMethod.STORE_DELIVERY) {
            isStoreDelivery = 1;
        } else {
            isStoreDelivery = 0;
        }
        int addressVisibility;
        int dividerVisibility;
        if ((dirtyFlags & 0x4029L) != 0L) {
            // Without an address, titleText can never be shown, whatever the model is.
            if (hasAddress == 0) {
                isStoreDelivery = 0;
            }
            if ((dirtyFlags & 0x29L) != 0L) {
                dirtyFlags |= isStoreDelivery != 0 ? 0x80000L : 0x40000L;
            }
            long addressFlags = dirtyFlags & 0x29L;
            if (addressFlags != 0L) {
                // Pickup models keep showDivider at its default of 1; for other models the divider
                // follows the address. For example, a non-pickup model with a non-null address
                // shows titleText and the divider only when it is STORE_DELIVERY, and hides both
                // otherwise.
                if (!orderModelIsPickupType) {
                    showDivider = isStoreDelivery;
                }
                addressVisibility = isStoreDelivery != 0 ? 0 : 8;
                if (addressFlags != 0L) {
                    dirtyFlags |= showDivider != 0 ? 0x2000L : 0x1000L;
                }
                dividerVisibility = showDivider != 0 ? 0 : gone;
            } else {
                addressVisibility = 0;
                dividerVisibility = 0;
            }
        } else {
            addressVisibility = 0;
            dividerVisibility = 0;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Icons go through the LandaBex adapter, and the avatar and dateText share
            // pickupVisibility.
            mBindingComponent.getLandaBex().setImageResource(this.icon, orderModelIconRes);
            mBindingComponent.getLandaBex().setImageResource(this.avatar, orderModelDeliveryTimeIconRes);
            this.avatar.setVisibility(pickupVisibility);
            this.titleText.setTextColor(orderModelTextColor);
            // A zero title resource clears the text instead of passing id 0 to setText, which
            // would throw Resources.NotFoundException.
            if (orderModelTitleRes != 0) {
                this.nameText.setText(orderModelTitleRes);
            } else {
                this.nameText.setText(null);
            }
            this.nameText.setTextColor(orderModelTextColor);
            this.dateText.setTextColor(orderModelTextColor);
            this.dateText.setVisibility(pickupVisibility);
            this.noteText.setTextColor(orderModelTextColor);
            this.divider.setBackground(orderModelBackground);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // titleText gets its text here when the address changes, while its visibility is set
            // in the next block, which also reacts to the model.
            TextViewBindingAdapter.setText(this.titleText, address);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.titleText.setVisibility(addressVisibility);
            // The divider's visibility depends on both the address and the model, while its
            // background comes from the model group alone.
            this.divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // statusText is shown only when cancelable is true.
            this.statusText.setVisibility(cancelableVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The notes value is written to dateText whenever it changes, independently of the
            // model's colour and visibility updates.
            TextViewBindingAdapter.setText(this.dateText, notes);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.noteText, phone);
            this.noteText.setVisibility(phoneVisibility);
        }
    }
}
