/*
 * Handles clicks on the all-orders screen, and the kind fixed at construction decides what a click
 * does. Kinds 0, 1 and 2 open the status, search and date-range bottom sheets, each with a
 * listener that reports back to the fragment. Any other kind resets every filter in the
 * AllOrdersViewModel and reloads the orders. All work goes through the fragment and its view
 * model, so the fragment must be attached to an activity when the click arrives.
 */
package app.allorders;

import android.view.View;

import com.elnevik.portia.R;
import com.elnevik.portia.ui.orders.all.AllOrdersFragment;
import com.elnevik.portia.ui.orders.all.SearchBottomSheet;
import com.elnevik.portia.ui.orders.models.OrderStatusEnum;

import app.ui2.DateTimeRangePickerBottomSheet;
import app.ui2.OrderStatusBottomSheet;

public final class OrdersClickListener implements View.OnClickListener {
    public final int kind;
    public final AllOrdersFragment fragment;

    @Override
    public final void onClick(final View view) {
        int i = kind;
        final AllOrdersFragment allOrdersFragment = this.fragment;
        switch (i) {
            case 0:
                // The status sheet opens with the fragment's current status preselected.
                OrderStatusEnum selectedStatus = allOrdersFragment.orderStatus;
                OrderStatusBottomSheet orderStatusBS = new OrderStatusBottomSheet(selectedStatus);
                orderStatusBS.listener = new OrderStatusListener(allOrdersFragment, orderStatusBS);
                // Each sheet is shown through the activity's fragment manager under its own fixed
                // tag string.
                orderStatusBS.show(allOrdersFragment.requireActivity().getSupportFragmentManager(), "OrderStatusBottomSheet");
                return;
            case 1:
                final SearchBottomSheet searchBottomSheet = new SearchBottomSheet();
                searchBottomSheet.listener = new SearchListener(searchBottomSheet, allOrdersFragment);
                searchBottomSheet.show(allOrdersFragment.requireActivity().getSupportFragmentManager(), "SearchBottomSheet");
                return;
            case 2:
                final DateTimeRangePickerBottomSheet dateTimeRangePickerBS = new DateTimeRangePickerBottomSheet();
                dateTimeRangePickerBS.listener = new AllOrdersCalendarListener(allOrdersFragment);
                dateTimeRangePickerBS.show(allOrdersFragment.requireActivity().getSupportFragmentManager(), "DateTimeRangPickerBottomSheet");
                return;
            default:
                // Clears search, status and date filters and reloads all orders.
                allOrdersFragment.getAllOrdersViewModel().applySearch(null, null);
                AllOrdersViewModel allOrdersViewModel = allOrdersFragment.getAllOrdersViewModel();
                OrderStatusEnum allOrders = OrderStatusEnum.ALL_ORDERS;
                String string = allOrdersFragment.requireContext().getString(R.string.all_orders_text);
                // Status text is first set to the all-orders label and passed to
                // mutableFilterData. It is then cleared to null and passed again below, so
                // observers receive both values in turn.
                allOrdersViewModel.setOrderStatus(null);
                // The same FilterDataUI instance is changed and posted here, then changed and
                // posted again below, so observers see that one object each time.
                AllOrdersViewModel.FilterDataUI filterData = allOrdersViewModel.filterData;
                filterData.setOrdersStatusTxt(string);
                allOrdersViewModel.mutableFilterData.setValue(filterData);
                // The date range is cleared on the view model, and the three query fields are
                // nulled directly on it further down.
                allOrdersFragment.getAllOrdersViewModel().setFromDate(null);
                allOrdersFragment.getAllOrdersViewModel().setToDate(null);
                AllOrdersViewModel clearedViewModel = allOrdersFragment.getAllOrdersViewModel();
                AllOrdersViewModel.FilterDataUI clearedFilterData = clearedViewModel.filterData;
                clearedFilterData.setOrdersSearchTxt(null);
                clearedFilterData.setOrdersDateTxt(null);
                clearedFilterData.setOrdersStatusTxt(null);
                clearedViewModel.orderNumberQuery = null;
                clearedViewModel.customerNameQuery = null;
                clearedViewModel.phoneNumberQuery = null;
                clearedViewModel.mutableFilterData.setValue(clearedFilterData);
                // The reload runs only after every filter field has been cleared, so it sees the
                // empty filter state.
                allOrdersFragment.getAllOrdersViewModel().loadOrders(true);
                // The fragment's status becomes ALL_ORDERS while the view model's orderStatus
                // stays null.
                allOrdersFragment.orderStatus = allOrders;
                return;
        }
    }

    /**
     * Kind 0 opens the status sheet, 1 the search sheet and 2 the date picker, and any other value
     * resets the filters.
     */
    public OrdersClickListener(AllOrdersFragment allOrdersFragment, int kind) {
        this.kind = kind;
        this.fragment = allOrdersFragment;
    }
}
