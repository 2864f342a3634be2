/*
 * Binds an order list item. setOrder stores the Order, sets dirty bit 1 and requests a rebind.
 * executeBindings then fills the id, date, price and status texts, picks the row background from
 * the delivery method and hides the accept button for confirmed orders. It also passes delivery
 * data to the included delivery binding and runs that binding. invalidateAll and
 * hasPendingBindings reach the same include, so parent and child rebind together.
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
import com.elnevik.portia.data.orders.models.ShippingState;

public class OrderItemBinding extends AbstractOrderBinding {

    /**
     * Sized to the nine binding slots; the static block records that slot 3 contains the
     * view_item_order_delivery include, whose binding goes to slot 7.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(9);
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final OrderInfoBinding deliveryBinding;

    public OrderItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                includes, viewsWithIds));
    }

    private OrderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[6],
                (MaterialButton) bindings[8],
                (ConstraintLayout) bindings[3],
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[1],
                (MaterialTextView) bindings[4]);

        acceptBtn.setTag(null);

        container.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];

        rootLayout.setTag(null);

        this.deliveryBinding = (OrderInfoBinding) bindings[7];
        // Registers the include as a child of this binding, so its rebind requests go through this
        // one.
        setContainedBinding(deliveryBinding);

        idText.setTag(null);

        dateText.setTag(null);

        priceText.setTag(null);

        statusText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setOrder(Order order) {
        this.order = order;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // Property id 40 is also the id setVariable accepts for the order.
        this.notifyPropertyChanged(40);

        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Order order = this.order;
        DeliveryMethod deliveryMethod = null;
        Drawable background = null;
        long changed = flags & 3L;
        String orderNumber;
        String status;
        String date;
        String price;
        String note;
        String address;
        int acceptVisibility;
        if (changed != 0L) {
            Boolean accepted;
            if (order != null) {
                orderNumber = order.getIdLabel();
                deliveryMethod = order.getDeliveryMethodType();
                accepted = order.getConfirmed();
                // the label of the shipping state whose code is the order's, as OrderItemBinding3 shows it
                status = null;
                // Scans every ShippingState for a code equal to the order's fulfilment value. With
                // no match, status stays null and the status text is cleared.
                for (ShippingState state : ShippingState.values()) {
                    if (state.getCode().equals(order.getFullfilment())) {
                        status = getRoot().getContext().getString(state.getLabelRes());
                        break;
                    }
                }
                date = order.getCreatedAt();
                price = order.formatAmount();
                note = order.getVisitDate();
                // Order carries no address, so the include hides its address line.
                address = null;
            } else {
                address = null;
                orderNumber = null;
                accepted = null;
                note = null;
                status = null;
                date = null;
                price = null;
            }

            // A missing delivery method, or a resource id of 0, gives a null background, which
            // removes the row background.
            int backgroundRes = deliveryMethod != null ? deliveryMethod.getCartBackgroundRes() : 0;
            // safeUnbox turns a null confirmed flag into false.
            boolean isAccepted = ViewDataBinding.safeUnbox(accepted);
            if (changed != 0L) {
                flags |= isAccepted ? 8L : 4L;
            }

            Context context = getRoot().getContext();
            background = backgroundRes != 0 ? context.getDrawable(backgroundRes) : null;
            // Example: confirmed true gives 8, View.GONE, which hides the accept button; false or
            // null gives 0, so the button is visible.
            acceptVisibility = isAccepted ? 8 : 0;
        } else {
            // These assignments only make the locals definitely assigned. Nothing is applied,
            // since the same flag test below also fails.
            address = null;
            deliveryMethod = null;
            orderNumber = null;
            note = null;
            status = null;
            date = null;
            price = null;
            acceptVisibility = 0;
        }

        if ((flags & 3L) != 0L) {
            acceptBtn.setVisibility(acceptVisibility);
            rootLayout.setBackground(background);
            this.deliveryBinding.setAddress(address);
            this.deliveryBinding.setOrderModel(deliveryMethod);
            this.deliveryBinding.setNotes(note);
            TextViewBindingAdapter.setText(idText, orderNumber);
            TextViewBindingAdapter.setText(dateText, date);
            TextViewBindingAdapter.setText(priceText, price);
            TextViewBindingAdapter.setText(statusText, status);
        }

        // Runs even when this binding had no changes, so pending updates inside the include are
        // still applied.
        executeBindingsOn(this.deliveryBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // A parent with no pending bits still reports pending work when the include has any.
        return this.deliveryBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        // Invalidating the include as well makes a full pass redraw it together with this row.
        this.deliveryBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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

    static {
        viewsWithIds = new SparseIntArray();
        includes.setIncludes(3, new String[]{"view_item_order_delivery"}, new int[]{7}, new int[]{R.layout.view_item_order_delivery});
        // btnViewOrder is found by id and placed in slot 8, which the constructor reads as its
        // second button.
        viewsWithIds.put(R.id.btnViewOrder, 8);
    }
}
