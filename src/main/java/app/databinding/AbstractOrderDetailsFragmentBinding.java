/*
 * Declares the data-binding holder for the order-details screen. It is built from four included
 * layouts, each with its own binding, plus a fragment and a view model that subclasses set through
 * the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.elnevik.portia.ui.orderDetails.OrderDetailsFragment;
import app.checkout.items.TimeLineUiModel;

public abstract class AbstractOrderDetailsFragmentBinding extends ViewDataBinding {
    public OrderDetailsFragment fragment;
    public final OrderDetailsActionsBinding orderActionsLayout;
    public final OrderDetailsBinding2 orderDetailsLayout;
    public final OrderDetailsBinding3 orderInfoLayout;
    public final OrderSummaryBinding orderSummaryLayout;
    public TimeLineUiModel viewModel;

    public abstract void setFragment(OrderDetailsFragment orderDetailsFragment);

    public abstract void setViewModel(TimeLineUiModel viewModel);

    /**
     * Included bindings arrive in the order summary, details, info, actions, which differs from
     * the field order, so a subclass must follow this order.
     */
    public AbstractOrderDetailsFragmentBinding(Object bindingComponent, View v, int targetView, OrderSummaryBinding orderSummaryLayout2, OrderDetailsBinding2 orderDetailsLayout2, OrderDetailsBinding3 orderInfoLayout2, OrderDetailsActionsBinding orderActionsLayout2) {
        super(bindingComponent, v, targetView);
        this.orderSummaryLayout = orderSummaryLayout2;
        this.orderDetailsLayout = orderDetailsLayout2;
        this.orderInfoLayout = orderInfoLayout2;
        this.orderActionsLayout = orderActionsLayout2;
    }
}
