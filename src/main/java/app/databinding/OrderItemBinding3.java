/*
 * Binds one order row from an Order. It derives the date, id label, customer name, amount,
 * background and the payment and shipping labels, and passes the delivery method, notes and
 * address to an included delivery binding. setOrder marks bit 1 and requests a rebind.
 * executeBindings then reads the order, finds the matching payment status and shipping state
 * constants, and writes the row's texts and background. The delivery include is invalidated,
 * checked for pending work and executed together with this row.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;
import com.elnevik.portia.data.orders.models.DeliveryMethod;
import com.elnevik.portia.data.orders.models.Order;
import com.elnevik.portia.data.orders.models.PaymentStatus;
import com.elnevik.portia.data.orders.models.ShippingState;

import java.util.Objects;

public class OrderItemBinding3 extends AbstractOrderItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views looked up by id, with their slots 9 to 14; they are labels, dividers and a details
     * button that reach the superclass but get no bound values here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes =  new ViewDataBinding.IncludedLayouts(15);
        // The delivery include fills slot 8. It sits inside the layout in slot 3, which becomes
        // itemLayout.
        sIncludes.setIncludes(3, new String[] {"view_item_order_delivery"}, new int[] {8}, new int[] {R.layout.view_item_order_delivery});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtNameLabel, 9);
        sViewsWithIds.put(R.id.hDivider, 10);
        sViewsWithIds.put(R.id.vDivider, 11);
        sViewsWithIds.put(R.id.txtBillingLabel, 12);
        sViewsWithIds.put(R.id.txtShippingLabel, 13);
        sViewsWithIds.put(R.id.btnDetails, 14);
    }


    /**
     * The included delivery layout; it is registered with setContainedBinding, so its rebinds go
     * through this row.
     */
    public final OrderInfoBinding deliveryInfo;

    // views
    public final ConstraintLayout root;

    /**
     * Bit 1 marks a new order and bit 2 a full invalidate; executeBindings tests both with mask 3.
     */
    public long mDirtyFlags;

    public OrderItemBinding3(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 15, sIncludes, sViewsWithIds));
    }

    private OrderItemBinding3(DataBindingComponent component, View root, Object[] objArray) {
        super(component, root, 0, (MaterialButton) objArray[14], (View) objArray[10], (ConstraintLayout) objArray[3], (MaterialTextView) objArray[6], (MaterialTextView) objArray[12], (MaterialTextView) objArray[2], (MaterialTextView) objArray[1], (MaterialTextView) objArray[5], (MaterialTextView) objArray[9], (MaterialTextView) objArray[7], (MaterialTextView) objArray[13], (MaterialTextView) objArray[4], (View) objArray[11]);
        this.mDirtyFlags = -1L;

        // Clearing the tags on the bound views removes the markers the mapping step used to find
        // them.
        this.detailText2.setTag(null);
        this.itemLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.detailText1.setTag(null);
        this.statusText.setTag(null);
        this.priceText.setTag(null);

        this.root = (ConstraintLayout) objArray[0];
        this.root.setTag(null);
        OrderInfoBinding orderInfoBinding = (OrderInfoBinding) objArray[8];
        this.deliveryInfo = orderInfoBinding;
        setContainedBinding(orderInfoBinding);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dataFlags;
        synchronized (this) {
            dataFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Everything defaults to null or 0, so a null order clears every text, removes the
        // background and hands null values to the delivery include.
        int backgroundRes = 0;
        int billingLabelRes = 0;
        Order model = this.order;
        int shippingLabelRes = 0;
        String dateText = null;
        String idLabel = null;
        DeliveryMethod deliveryMethod = null;
        String deliveryAddress = null;
        PaymentStatus paymentStatus = null;
        ShippingState shippingState = null;
        String amountText = null;
        String deliveryNotes = null;
        String customerName = null;
        Drawable background = null;

        if ((dataFlags & 3L) != 0) {
            if (model != null) {
                dateText = model.getCreatedAt();
                deliveryMethod = model.getDeliveryMethodType();
                amountText = model.formatAmount();
                // first payment status whose paid flag matches the order
                boolean paid = model.getPaid();
                // values() walks the constants in declaration order, so the earliest constant with
                // the same paid flag wins; if none match, paymentStatus stays null and the billing
                // text is cleared.
                for (PaymentStatus status : PaymentStatus.values()) {
                    if (status.isPaid() == paid) {
                        paymentStatus = status;
                        break;
                    }
                }
                idLabel = model.getIdLabel();
                deliveryNotes = model.getVisitDate();
                // first shipping state whose value matches the order's shipping status
                String shippingValue = model.getFullfilment();
                // Objects.equals lets a null code match a null shipping value; with no match,
                // shippingState stays null and the status text is cleared.
                for (ShippingState state : ShippingState.values()) {
                    if (Objects.equals(state.getCode(), shippingValue)) {
                        shippingState = state;
                        break;
                    }
                }
                // Order carries no address, so deliveryAddress stays null and the include hides it.
                customerName = model.getCustomerName();
            }
            // Resource id 0 means none here, so each label and the background fall back to cleared
            // values below.
            backgroundRes = deliveryMethod != null ? deliveryMethod.getCartBackgroundRes() : 0;
            billingLabelRes = paymentStatus != null ? paymentStatus.getLabelRes() : 0;
            shippingLabelRes = shippingState != null ? shippingState.getLabelRes() : 0;
            Context context = getRoot().getContext();
            // The drawable is loaded from the row's own context; with id 0 it stays null, and
            // setBackground(null) removes any earlier background.
            background = backgroundRes != 0 ? context.getDrawable(backgroundRes) : null;
        }

        if ((dataFlags & 3L) != 0) {
            this.root.setBackground(background);
            this.deliveryInfo.setAddress(deliveryAddress);
            this.deliveryInfo.setOrderModel(deliveryMethod);
            this.deliveryInfo.setNotes(deliveryNotes);
            // setText(int) with id 0 would throw Resources.NotFoundException, so the zero case
            // clears the text through the adapter instead.
            if (billingLabelRes != 0) {
                this.detailText2.setText(billingLabelRes);
            } else {
                TextViewBindingAdapter.setText(this.detailText2, null);
            }
            TextViewBindingAdapter.setText(this.subtitleText, dateText);
            TextViewBindingAdapter.setText(this.titleText, idLabel);
            TextViewBindingAdapter.setText(this.detailText1, customerName);
            if (shippingLabelRes != 0) {
                this.statusText.setText(shippingLabelRes);
            } else {
                TextViewBindingAdapter.setText(this.statusText, null);
            }
            TextViewBindingAdapter.setText(this.priceText, amountText);
        }

        // Runs after the delivery setters above, so the include binds the new values in this same
        // pass.
        executeBindingsOn(this.deliveryInfo);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 2, which mask 3 includes, and invalidates the delivery include, so both
            // rebind fully.
            mDirtyFlags = 2L;
        }
        this.deliveryInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the delivery include also counts as pending for the row.
        if (this.deliveryInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setOrder(Order model) {
        this.order = model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 40 matches the id passed to notifyPropertyChanged in setOrder; other ids return false.
        if (40 == variableId) {
            setOrder((Order) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int index, Object o, int fieldId) {
        return false;
    }
}
