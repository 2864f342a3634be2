/*
 * Binds the delivery step of a timeline row from a TimeLineUiModel: status icon, date, text, the
 * visibility of the summary and item layouts, and the complete-delivery button. Setters record
 * which input changed as a bit in mDirtyFlags and request a rebind; executeBindings later takes
 * and clears those bits and rewrites only the views tied to them. Clicks on the action button come
 * back to _internalCallbackOnClick, which needs both the fragment and the order set and then
 * either asks the user to accept the order first or launches the mark-delivered coroutine in the
 * view model's scope.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;

import analytics.AnalyticsHelper;
import app.checkout.items.Delivery;
import app.checkout.items.Receipt;
import app.checkout.items.TimeLineUiModel;
import callback.ClickHandler;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import orderdetails.OrderDetailsViewModel;
import orderdetails.RequestSetOrderDeliveredCoroutineKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;
import com.elnevik.portia.ui.orderDetails.OrderDetailsFragment;

public class DeliveryTimelineBindingImpl extends OrderSummaryBinding implements ClickHandler.ClickCallback {

    /**
     * Lets mapBindings place the view with id timeLineDelivery in slot 7 of the bindings array,
     * which the constructor then passes on as a text view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.timeLineDelivery, 7);
    }
    /**
     * Built once in the constructor from this object and id 1; it is attached to actionButton on a
     * full bind.
     */
    public final View.OnClickListener mCallback1;

    public DeliveryTimelineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings scans the root into an array of 8 views, slot 0 being the root
        // ConstraintLayout; the private constructor unpacks that array by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DeliveryTimelineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[7]
            , (MaterialButton) bindings[6]
            );
        // Stops construction when no binding component was supplied, since executeBindings reaches
        // the LandaBex adapter through mBindingComponent.
        ensureBindingComponentIsNotNull(landabex.LandaBex.class);
        // The tags only served mapBindings to find these views; they are cleared now that the
        // views are held in fields.
        this.statusIcon.setTag(null);
        this.summaryLayout.setTag(null);
        this.itemsLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.totalText.setTag(null);
        this.dateText.setTag(null);
        this.actionButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        mCallback1 = new ClickHandler(this, 1);
        // Sets only the 0x4 bit, which passes both the 0x4 and 0x5 tests, so the first
        // executeBindings attaches the click listener and fills every delivery view even while
        // order is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: earlier order or fragment bits are dropped, which
                // loses nothing because 0x4 alone passes every mask executeBindings tests.
                mDirtyFlags = 0x4L;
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
    public void setFragment(OrderDetailsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setOrder(TimeLineUiModel Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by generated variable id, 16 for the fragment and 38 for the order; any other
        // id returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (16 == variableId) {
            setFragment((OrderDetailsFragment) variable);
        } else if (38 == variableId) {
            setOrder((TimeLineUiModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so nothing marks this
        // binding dirty here.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        TimeLineUiModel order = mOrder;
        OrderDetailsFragment fragment = mFragment;
        // A click before both setters have run, or with no receipt, does nothing, not even the
        // analytics event.
        if (fragment != null && order != null) {
            Receipt receipt = order.getReceipt();
            if (receipt != null) {
                boolean isShowAcceptOrder = receipt.isShowAcceptOrder();
                // Logged for every click that gets this far, whether or not the order still needs
                // accepting.
                AnalyticsHelper.logEvent(fragment, "Complete_Delivery");
                OrderDetailsViewModel viewModel = (OrderDetailsViewModel) fragment.getViewModel();
                // The order id comes from the fragment's arguments, not from the bound model.
                int orderId = fragment.getArgs().getPortiaID();
                // Example: if the receipt still shows the accept option, the click only posts the
                // string id R.string.pleaseAccept to the view model's int events and no request is
                // sent.
                if (isShowAcceptOrder) {
                    viewModel.getIntEvents().setValue(R.string.pleaseAccept);
                } else {
                    // Otherwise the delivered request runs in viewModelScope, so it is cancelled
                    // together with the view model instead of outliving the screen.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> RequestSetOrderDeliveredCoroutineKt.requestSetOrderDeliveredCoroutine(viewModel, orderId, continuation));
                }
            }
        }
    }
    @Override
    public void executeBindings() {
        // Bits are copied and cleared under the lock, so a setter running during this pass sets
        // fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String salaDynamicOrderDeliverytext1 = null;
        int salaDynamicOrderDeliveryiconDrawable = 0;
        java.lang.String salaDynamicOrderDeliverydate = null;
        int salaDynamicOrderDeliveryisShowLayoutVISIBLEGONE = 0;
        int salaDynamicOrderDeliveryisShowCompleteBtnVISIBLEGONE = 0;
        TimeLineUiModel order = mOrder;
        boolean salaDynamicOrderDeliveryisShowLayout = false;
        Delivery salaDynamicOrderDelivery = null;
        boolean salaDynamicOrderDeliveryisShowCompleteBtn = false;

        // Mask 0x5 is the order bit 0x1 or the full-refresh bit 0x4; the fragment bit 0x2 alone
        // skips every view update.
        if ((dirtyFlags & 0x5L) != 0) {
                if (order != null) {
                    salaDynamicOrderDelivery = order.getDelivery();
                }
                // Without an order or a delivery the locals keep their defaults: null texts, icon
                // 0 and both flags false.
                if (salaDynamicOrderDelivery != null) {
                    salaDynamicOrderDeliverytext1 = salaDynamicOrderDelivery.getText1();
                    salaDynamicOrderDeliveryiconDrawable = salaDynamicOrderDelivery.getIconDrawable();
                    salaDynamicOrderDeliverydate = salaDynamicOrderDelivery.getDate();
                    salaDynamicOrderDeliveryisShowLayout = salaDynamicOrderDelivery.isShowLayout();
                    salaDynamicOrderDeliveryisShowCompleteBtn = salaDynamicOrderDelivery.isShowCompleteBtn();
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(salaDynamicOrderDeliveryisShowLayout) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(salaDynamicOrderDeliveryisShowCompleteBtn) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // Booleans map to View visibility, with false giving GONE so hidden parts take no
                // layout space.
                salaDynamicOrderDeliveryisShowLayoutVISIBLEGONE = ((salaDynamicOrderDeliveryisShowLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                salaDynamicOrderDeliveryisShowCompleteBtnVISIBLEGONE = ((salaDynamicOrderDeliveryisShowCompleteBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is set only on a full refresh, since the same object serves for the
            // binding's whole life.
            this.actionButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The status icon is set through the binding component's LandaBex adapter, not on the
            // ImageView directly.
            mBindingComponent.getLandaBex().setImageResource(this.statusIcon, salaDynamicOrderDeliveryiconDrawable);
            this.summaryLayout.setVisibility(salaDynamicOrderDeliveryisShowLayoutVISIBLEGONE);
            // summaryLayout and itemsLayout both follow isShowLayout.
            this.itemsLayout.setVisibility(salaDynamicOrderDeliveryisShowLayoutVISIBLEGONE);
            TextViewBindingAdapter.setText(this.totalText, salaDynamicOrderDeliverytext1);
            TextViewBindingAdapter.setText(this.dateText, salaDynamicOrderDeliverydate);
            this.actionButton.setVisibility(salaDynamicOrderDeliveryisShowCompleteBtnVISIBLEGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): order
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
