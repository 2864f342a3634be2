/*
 * Handles clicks on an order row. It holds the order, its adapter position and the
 * OrderSummaryHelper that owns the row, and on a click it passes the clicked view, order and
 * position to that helper's item click listener. The kind value picks a branch, but both branches
 * forward in the same way.
 */
package app.allorders;

import android.view.View;

import com.elnevik.portia.data.orders.models.Order;

import app.auth.ui.BaseAdapter;

public final class OrderItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Order order;
    public final int position;
    public final OrderSummaryHelper owner;

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                BaseAdapter adapter = this.owner;
                Order order = this.order;
                int i = this.position;
                BaseAdapter.OnItemClickListener onItemClickListener = adapter.getItemClickListener();
                // With no item click listener registered, the click is ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(it, order, i);
                }
                return;
            default:
                BaseAdapter adapter2 = this.owner;
                Order order2 = this.order;
                int i2 = this.position;
                BaseAdapter.OnItemClickListener onItemClickListener2 = adapter2.getItemClickListener();
                if (onItemClickListener2 != null) {
                    onItemClickListener2.onItemClick(it, order2, i2);
                }
                return;
        }
    }

    /**
     * The argument order differs from the field order: i is the position and i2 is the kind.
     */
    public OrderItemClickListener(OrderSummaryHelper orderSummaryHelper, Order order, int i, int i2) {
        this.kind = i2;
        this.owner = orderSummaryHelper;
        this.order = order;
        this.position = i;
    }
}
