/*
 * Observes values for the all-orders screen, and the kind fixed at construction decides how a
 * changed value is handled. Kind 0 submits a list of orders to the fragment's adapter, kind 1 asks
 * the adapter to refresh, and kinds 2 and 3 post an OrderChangeRunnable for one order to the
 * adapter's handler. Any other kind copies FilterDataUI texts and flags into the fragment's
 * RefreshListBinding. The value passed to onChanged must have the type its kind expects, or the
 * cast throws ClassCastException.
 */
package app.allorders;

import android.util.Log;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.elnevik.portia.R;
import com.elnevik.portia.data.orders.models.Order;
import com.elnevik.portia.ui.orders.all.AllOrdersFragment;

import java.util.List;

import app.auth.ui.BaseAdapter;
import app.auth.ui.OrderChangeRunnable;
import app.databinding.RefreshListBinding;

public final class OrdersObserver implements Observer {
    public final int kind;
    public final AllOrdersFragment fragment;

    public OrdersObserver(AllOrdersFragment allOrdersFragment, int kind) {
        this.kind = kind;
        this.fragment = allOrdersFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        final AllOrdersFragment allOrdersFragment = this.fragment;
        switch (i) {
            case 0:
                List it = (List) obj;
                Log.d(allOrdersFragment.TAG, "allOrders : " + it);
                BaseAdapter ordersAdapter = allOrdersFragment.getOrdersAdapter();
                ordersAdapter.submitItems(it);
                return;
            case 1:
                allOrdersFragment.getOrdersAdapter().refreshOnMain();
                return;
            case 2:
                final Order order = (Order) obj;
                BaseAdapter ordersAdapter2 = allOrdersFragment.getOrdersAdapter();
                // Posting puts the change in the handler's queue instead of running it inside
                // onChanged, and it is passed mode 0.
                ordersAdapter2.getHandler().post(new OrderChangeRunnable(ordersAdapter2, order, 0));
                return;
            case 3:
                final Order order2 = (Order) obj;
                // Unlike kind 2, kind 3 skips null orders, and non-null ones are posted with mode
                // 1.
                if (order2 != null) {
                    BaseAdapter ordersAdapter3 = allOrdersFragment.getOrdersAdapter();
                    ordersAdapter3.getHandler().post(new OrderChangeRunnable(ordersAdapter3, order2, 1));
                }
                return;
            default:
                AllOrdersViewModel.FilterDataUI filterData = (AllOrdersViewModel.FilterDataUI) obj;
                RefreshListBinding refreshListBinding = allOrdersFragment.viewBinding;
                refreshListBinding.statusText.setText(filterData.getOrdersStatusTxt());
                RefreshListBinding refreshListBinding2 = allOrdersFragment.viewBinding;
                Button button = refreshListBinding2.secondaryButton;
                String str2 = filterData.getOrdersStatusTxt();
                // After the reset click sets the status text to null, statusText is emptied while
                // the button falls back to the all-orders label.
                button.setText(str2 == null ? allOrdersFragment.requireContext().getString(R.string.all_orders_text) : str2);
                RefreshListBinding refreshListBinding3 = allOrdersFragment.viewBinding;
                refreshListBinding3.errorText.setText(allOrdersFragment.getString(R.string.search_result_about_text, filterData.getOrdersSearchTxt()));
                RefreshListBinding refreshListBinding4 = allOrdersFragment.viewBinding;
                refreshListBinding4.emptyText.setText(filterData.getOrdersDateTxt());
                RefreshListBinding refreshListBinding5 = allOrdersFragment.viewBinding;
                // Each binding flag follows whether one text is present: the status text sets
                // hasError, the search text sets isEmpty and the date text sets isLoading.
                refreshListBinding5.setHasError(filterData.getOrdersStatusTxt() != null);
                RefreshListBinding refreshListBinding6 = allOrdersFragment.viewBinding;
                refreshListBinding6.setIsEmpty(filterData.getOrdersSearchTxt() != null);
                RefreshListBinding refreshListBinding7 = allOrdersFragment.viewBinding;
                refreshListBinding7.setIsLoading(filterData.getOrdersDateTxt() != null);
                ViewDataBinding viewDataBinding = allOrdersFragment.viewBinding;
                // executePendingBindings() is called only after every field above is set.
                viewDataBinding.executePendingBindings();
                return;
        }
    }
}
