/*
 * Reacts to LiveData updates for the orders screen, with one variant per observed stream chosen at
 * construction. onChanged casts the value to the type that variant expects, so a value of another
 * type raises ClassCastException. Variants drive the fragment's swipe-refresh spinner, online
 * switch, adapter contents, confirmation dialog and bottom sheet, or route an order id into the
 * view model's selected order. Each branch that touches the view reads viewBinding afresh and
 * throws if it has not been set, so those variants must fire only while the view exists.
 */
package app.orders2;

import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.auth.ui.BaseAdapter;
import app.auth.ui.OrderChangeRunnable;
import app.databinding.AbstractSwipeRefreshBinding;
import app.invoice.ChangeTimeBottomSheet;
import app.ui2.ConfirmationDialog;
import com.elnevik.portia.R;
import com.elnevik.portia.data.orders.models.Order;
import kotlin.jvm.internal.Intrinsics;
import analytics.AnalyticsHelper;

import java.util.Iterator;
import java.util.List;

public final class OrderObserver implements Observer {

    /**
     * Selects the branch in onChanged: 0 to 8 each have their own case, and any other value falls
     * into the order-id lookup.
     */
    public final int variant;

    public final OrdersFragment fragment;

    public OrderObserver(OrdersFragment ordersFragment, int variant) {
        this.variant = variant;
        this.fragment = ordersFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int variant = this.variant;
        switch (variant) {
            case 0: {
                OrdersFragment ordersFragment = this.fragment;
                // The Boolean only triggers this branch; its value is never read.
                Boolean value = (Boolean) obj;
                OrdersFragment.Companion companion = OrdersFragment.Companion;
                Intrinsics.checkNotNullParameter(ordersFragment, "this$0");
                // The "New_Order" event is logged first, then the spinner is shown and the orders
                // are reloaded.
                AnalyticsHelper.logEvent(ordersFragment, "New_Order");
                AbstractSwipeRefreshBinding binding = ordersFragment.viewBinding;
                // viewBinding is a late-initialised property, so reading it before it is set
                // reaches the throw below instead of reloading.
                if (binding != null) {
                    binding.swipeRefresh.setRefreshing(true);
                    ordersFragment.getViewModel().loadNewOrders(true);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            case 1: {
                OrdersFragment ordersFragment = this.fragment;
                List list = (List) obj;
                OrdersFragment.Companion companion = OrdersFragment.Companion;
                Intrinsics.checkNotNullParameter(ordersFragment, "this$0");
                BaseAdapter adapter = ordersFragment.getAdapter();
                // A null list throws NullPointerException here rather than clearing the adapter.
                Intrinsics.checkNotNullExpressionValue(list, "it");
                adapter.submitItems(list);
                return;
            }
            case 2: {
                OrdersFragment ordersFragment = this.fragment;
                Boolean value = (Boolean) obj;
                OrdersFragment.Companion companion = OrdersFragment.Companion;
                Intrinsics.checkNotNullParameter(ordersFragment, "this$0");
                // Only the fact that the stream changed matters; the adapter is redrawn whatever
                // the Boolean holds.
                ordersFragment.getAdapter().refreshOnMain();
                return;
            }
            case 3: {
                OrdersFragment ordersFragment = this.fragment;
                Boolean value = (Boolean) obj;
                OrdersFragment.Companion companion = OrdersFragment.Companion;
                Intrinsics.checkNotNullParameter(ordersFragment, "this$0");
                AbstractSwipeRefreshBinding binding = ordersFragment.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                // The switch carries a TRUE tag only while setOnline and executePendingBindings
                // apply the new state, and the tag is cleared right after. executePendingBindings
                // makes the binding update the switch at once rather than on the next frame, so
                // the change lands while the tag is still set.
                binding.toolbar.statusSwitch.setTag(Boolean.TRUE);
                binding = ordersFragment.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                binding.toolbar.setOnline(value);
                binding = ordersFragment.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                binding.toolbar.executePendingBindings();
                binding = ordersFragment.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                binding.toolbar.statusSwitch.setTag(null);
                return;
            }
            case 4: {
                OrdersFragment ordersFragment = this.fragment;
                Boolean value = (Boolean) obj;
                OrdersFragment.Companion companion = OrdersFragment.Companion;
                Intrinsics.checkNotNullParameter(ordersFragment, "this$0");
                // The Boolean must be non-null; it becomes the first argument of the confirmation
                // dialog, beside the localised message and the OK and Cancel labels.
                Intrinsics.checkNotNullExpressionValue(value, "it");
                ConfirmationDialog.Companion dialogCompanion = ConfirmationDialog.Companion;
                Boolean enabled = Boolean.valueOf(value.booleanValue());
                String message = ordersFragment.getString(R.string.orders_ongoing_disabled_confirm);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.order…ongoing_disabled_confirm)");
                String ok = ordersFragment.getString(R.string.ok);
                Intrinsics.checkNotNullExpressionValue(ok, "getString(R.string.ok)");
                String cancel = ordersFragment.getString(R.string.cancel);
                Intrinsics.checkNotNullExpressionValue(cancel, "getString(R.string.cancel)");
                ConfirmationDialog dialog = dialogCompanion.newInstance(enabled, message, ok, cancel);
                // The dialog's answer goes to a FilterToggleListener bound to this fragment, and
                // the dialog is shown through the activity's fragment manager, not the fragment's
                // own.
                dialog.setListener(new FilterToggleListener(ordersFragment));
                dialog.show(ordersFragment.requireActivity().getSupportFragmentManager(), "UnauthorizedDialogFragment");
                return;
            }
            case 5: {
                OrdersFragment ordersFragment = this.fragment;
                Order order = (Order) obj;
                OrdersFragment.Companion companion = OrdersFragment.Companion;
                Intrinsics.checkNotNullParameter(ordersFragment, "this$0");
                BaseAdapter adapter = ordersFragment.getAdapter();
                Intrinsics.checkNotNullExpressionValue(order, "it");
                // The change is posted to the adapter's handler, so it runs on that handler's
                // thread after the current message finishes; a null order throws before anything
                // is posted.
                adapter.getHandler().post(new OrderChangeRunnable(adapter, order, 0));
                return;
            }
            case 6: {
                OrdersFragment ordersFragment = this.fragment;
                Order order = (Order) obj;
                OrdersFragment.Companion companion = OrdersFragment.Companion;
                Intrinsics.checkNotNullParameter(ordersFragment, "this$0");
                // Unlike variant 5, a null order is skipped silently, and the runnable gets 1
                // instead of 0 as its last argument.
                if (order != null) {
                    BaseAdapter adapter = ordersFragment.getAdapter();
                    adapter.getHandler().post(new OrderChangeRunnable(adapter, order, 1));
                    return;
                }
                return;
            }
            case 7: {
                OrdersFragment ordersFragment = this.fragment;
                Integer value = (Integer) obj;
                OrdersFragment.Companion companion = OrdersFragment.Companion;
                Intrinsics.checkNotNullParameter(ordersFragment, "this$0");
                ChangeTimeBottomSheet.Companion sheetCompanion = ChangeTimeBottomSheet.Companion;
                Intrinsics.checkNotNullExpressionValue(value, "it");
                // The Integer must be non-null; the sheet gets it together with true and this
                // fragment, and is shown through the parent fragment manager under the tag
                // ChangeTimeBottomSheet.
                ChangeTimeBottomSheet bottomSheet = sheetCompanion.newInstance(value, true, ordersFragment);
                bottomSheet.show(ordersFragment.getParentFragmentManager(), "ChangeTimeBottomSheet");
                return;
            }
            case 8: {
                OrdersFragment ordersFragment = this.fragment;
                Boolean value = (Boolean) obj;
                OrdersFragment.Companion companion = OrdersFragment.Companion;
                Intrinsics.checkNotNullParameter(ordersFragment, "this$0");
                AbstractSwipeRefreshBinding binding = ordersFragment.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                CompoundButton toggle = binding.toolbar.statusSwitch;
                Intrinsics.checkNotNullExpressionValue(value, "it");
                // true enables the switch at full opacity, while false disables it and draws it at
                // half opacity (0.5) so it looks greyed out.
                toggle.setEnabled(value.booleanValue());
                binding = ordersFragment.viewBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                binding.toolbar.statusSwitch.setAlpha(value.booleanValue() ? 1.0f : 0.5f);
                return;
            }
            default: {
                // match stays null when the orders list has not been loaded or no order has the
                // id, and the selection is then left unchanged.
                Object match = null;
                OrdersFragment ordersFragment = this.fragment;
                Integer value = (Integer) obj;
                OrdersFragment.Companion companion = OrdersFragment.Companion;
                Intrinsics.checkNotNullParameter(ordersFragment, "this$0");
                OrdersNewViewModel viewModel = ordersFragment.getViewModel();
                Intrinsics.checkNotNullExpressionValue(value, "it");
                int orderId = value.intValue();
                List orders = (List) viewModel.getOrders().getValue();
                if (orders != null) {
                    Object candidate;
                    Iterator it = orders.iterator();
                    // Linear search that stops at the first order whose getPortiaId equals the
                    // received value. For id 42 and orders with ids 7, 42, 42, the first 42 is
                    // chosen; an exhausted iterator leaves candidate null.
                    while (true) {
                        if (!it.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = it.next();
                        if (((Order) candidate).getPortiaId() == orderId) {
                            break;
                        }
                    }
                    match = (Order) candidate;
                }
                // A found order becomes the view model's selected order via setValue, which
                // LiveData requires to be called on the main thread.
                if (match != null) {
                    ((MutableLiveData) viewModel.getSelectedOrderData()).setValue(match);
                    return;
                }
                return;
            }
        }
    }
}
