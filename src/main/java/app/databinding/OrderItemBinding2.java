/*
 * Fills one order row with four texts from the Order, a root background chosen by the delivery
 * method, and the included delivery layout's method, notes and address. setOrder or invalidateAll
 * sets a bit. executeBindings then copies values into this layout and into the include's
 * variables, and runs the include's own pass so both update together. Pending state and
 * invalidation are passed on to the include as well.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;
import com.elnevik.portia.data.orders.models.DeliveryMethod;
import com.elnevik.portia.data.orders.models.Order;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class OrderItemBinding2 extends OrderActionsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots. The include inside view 3 (layButtons) lands in slot 6. The two buttons
        // come from the id table as slots 7 and 8. Slots 1, 2, 4 and 5 are the tagged text views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(3, new String[]{"view_item_order_delivery"}, new int[]{6}, new int[]{R.layout.view_item_order_delivery});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAccept, 7);
        sViewsWithIds.put(R.id.btnDetails, 8);
    }

    public long mDirtyFlags = -1L;
    /**
     * The root row. Its background is the only thing bound on it.
     */
    public final ConstraintLayout mboundView0;
    public final OrderInfoBinding includeOrderDelivery;

    public OrderItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Nine slots, filled from tags, the include table and the id table described above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private OrderItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[7], (MaterialButton) bindings[8], (ConstraintLayout) bindings[3], (MaterialTextView) bindings[2], (MaterialTextView) bindings[5], (MaterialTextView) bindings[1], (MaterialTextView) bindings[4]
        );
        this.layButtons.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.includeOrderDelivery = (OrderInfoBinding) bindings[6];
        // Registering the include as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.includeOrderDelivery);
        this.txtTime.setTag(null);
        this.txtOrderType.setTag(null);
        this.txtOrderId.setTag(null);
        this.txtStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setOrder(Order order) {
        this.order = order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Order order = this.order;
        DeliveryMethod orderDeliveryMethodType = null;
        Drawable cartBackground = null;
        // Bit 0x1 (a new order) or 0x2 (invalidateAll) triggers the recompute; nothing else sets a
        // bit.
        long dirtyBits = dirtyFlags & 0x3L;
        String errandName;
        String idLabel;
        String address;
        String notes;
        String createdAt;
        String amount;

        if (dirtyBits != 0) {
            if (order != null) {
                createdAt = order.getCreatedAt();
                amount = order.formatAmount();
                // txtOrderType shows getOrderBerif, txtStatus the formatted amount, and the
                // include's notes receive the visit date.
                errandName = order.getOrderBerif();
                idLabel = order.getIdLabel();
                notes = order.getVisitDate();
                orderDeliveryMethodType = order.getDeliveryMethodType();
                // Order carries no address, so the include hides its address line.
                address = null;
            } else {
                createdAt = null;
                amount = null;
                errandName = null;
                idLabel = null;
                notes = null;
                address = null;
            }
            // Example: no order, or a method with no background resource, gives 0, and the root
            // background is cleared to null instead of loading a drawable.
            int cartBackgroundRes = orderDeliveryMethodType != null ? orderDeliveryMethodType.getCartBackgroundRes() : 0;
            // The drawable is resolved with the root view's context, so it is styled by that
            // context's theme.
            Context context = getRoot().getContext();
            cartBackground = cartBackgroundRes != 0 ? context.getDrawable(cartBackgroundRes) : null;
        } else {
            createdAt = null;
            errandName = null;
            idLabel = null;
            amount = null;
            notes = null;
            address = null;
        }
        if (dirtyBits != 0) {
            this.mboundView0.setBackground(cartBackground);
            // Setting the include's variables only marks the include dirty. The executeBindingsOn
            // call below applies them in this same pass.
            this.includeOrderDelivery.setAddress(address);
            this.includeOrderDelivery.setOrderModel(orderDeliveryMethodType);
            this.includeOrderDelivery.setNotes(notes);
            TextViewBindingAdapter.setText(this.txtTime, createdAt);
            TextViewBindingAdapter.setText(this.txtOrderType, errandName);
            TextViewBindingAdapter.setText(this.txtOrderId, idLabel);
            TextViewBindingAdapter.setText(this.txtStatus, amount);
        }
        // Runs even when this binding had nothing dirty, so changes made directly on the include
        // are also flushed.
        executeBindingsOn(includeOrderDelivery);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Changes still waiting in the include count as pending for this row.
        if (includeOrderDelivery.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well makes the next pass rebuild both layouts fully.
        includeOrderDelivery.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 40 is the order; any other id returns false.
        if (40 == variableId) {
            setOrder((Order) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
