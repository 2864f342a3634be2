/*
 * Forwards a click on an order row to the adapter's item click listener, passing the clicked view
 * with the order and position captured when this listener was built. The listener is looked up on
 * each click, so one set or replaced on the adapter after binding still gets the click, and a
 * click while none is set does nothing.
 */
package app.orders2;

import android.view.View;

import app.auth.ui.BaseAdapter;
import com.elnevik.portia.data.orders.models.Order;
import kotlin.jvm.internal.Intrinsics;

public final class OrderClickListener implements View.OnClickListener {

    public final int variant;

    public final OrderAdapter adapter;

    public final Order order;

    public final int position;

    /**
     * The adapter must be non-null, because onClick checks it and throws NullPointerException
     * otherwise.
     */
    public OrderClickListener(OrderAdapter orderAdapter, Order order, int position, int variant) {
        this.variant = variant;
        this.adapter = orderAdapter;
        this.order = order;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Variant 0 and every other value reach the same forwarding steps.
        switch (this.variant) {
            case 0: {
                BaseAdapter baseAdapter = this.adapter;
                Order order = this.order;
                int position = this.position;
                Intrinsics.checkNotNullParameter(baseAdapter, "this$0");
                BaseAdapter.OnItemClickListener onItemClickListener = baseAdapter.getItemClickListener();
                if (onItemClickListener != null) {
                    // A null view fails here, before the callback runs.
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    onItemClickListener.onItemClick(view, order, position);
                    return;
                }
                return;
            }
            default: {
                BaseAdapter baseAdapter = this.adapter;
                Order order = this.order;
                int position = this.position;
                Intrinsics.checkNotNullParameter(baseAdapter, "this$0");
                BaseAdapter.OnItemClickListener onItemClickListener = baseAdapter.getItemClickListener();
                if (onItemClickListener != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    onItemClickListener.onItemClick(view, order, position);
                    return;
                }
                return;
            }
        }
    }
}
