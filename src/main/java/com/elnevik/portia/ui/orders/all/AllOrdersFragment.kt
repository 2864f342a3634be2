/*
 * Lists the store's orders page by page and routes filter buttons and row taps. onViewCreated
 * attaches the injected adapter and wires pull-to-refresh to loadOrders(true). An endless-scroll
 * listener calls loadOrders(false) for more. Four buttons go to OrdersClickListener with codes 0
 * to 3. Five view model streams go to OrdersObserver with codes 0 to 4, and then the first load
 * starts. The adapter is detached in onDestroyView.
 */
package com.elnevik.portia.ui.orders.all

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsHelper
import app.allorders.AllOrdersFragmentDirections
import app.allorders.AllOrdersViewModel
import app.allorders.OrderSummaryHelper
import app.allorders.OrdersClickListener
import app.allorders.OrdersObserver
import app.auth.ui.AuthViewModel
import app.auth.ui.BaseAdapter
import app.auth.ui.BaseAuthFragment
import app.cart.ui.CartFragment
import app.databinding.RefreshListBinding
import app.ui2.EndlessRecyclerViewScrollListener
import com.elnevik.portia.R
import com.elnevik.portia.data.orders.models.Order
import com.elnevik.portia.ui.orders.models.OrderStatusEnum
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Every order of the store, filtered by status, search and date; each filter has its sheet, and
 * "clear filter" drops them all. The view model pages the list; live changes patch or drop rows.
 */
class AllOrdersFragment : BaseAuthFragment() {

    val allOrdersViewModel: AllOrdersViewModel by viewModel()
    /**
     * The adapter comes from Koin and lives as long as the fragment, which is longer than its
     * view.
     */
    val ordersAdapter: OrderSummaryHelper by inject()
    lateinit var viewBinding: RefreshListBinding

    /** The status the status sheet opens with. */
    @JvmField
    var orderStatus: OrderStatusEnum = OrderStatusEnum.ALL_ORDERS

    @JvmField
    val TAG = "AllOrdersFragment"

    /**
     * This is handed to BaseAuthFragment as the screen's view model.
     */
    override fun getViewModel(): AuthViewModel = allOrdersViewModel

    override fun onLoadingChanged(isLoading: Boolean) {
        // A pull-to-refresh shows its own spinner.
        if (viewBinding.swipeRefresh.isRefreshing) {
            // While the refresh spinner is showing, loading is shown on it. Once isLoading is
            // false the spinner stops, and later changes go to the base class.
            viewBinding.swipeRefresh.isRefreshing = isLoading
        } else super.onLoadingChanged(isLoading)
    }

    override fun onBlockingChanged(isBlocking: Boolean) {
        // Blocking state is shown by the adapter, not by the page.
        ordersAdapter.setLoading(isBlocking)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_orders, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHelper.logScreen(this, "All orders page")
        setupToolbar(viewBinding.toolbarInclude.toolbar)
        viewBinding.recyclerView.adapter = ordersAdapter
        viewBinding.swipeRefresh.setOnRefreshListener { allOrdersViewModel.loadOrders(true) }
        // The non-null assertion needs a layout manager already set on the recycler by the layout,
        // because nothing here sets one.
        viewBinding.recyclerView.addOnScrollListener(object :
            EndlessRecyclerViewScrollListener(viewBinding.recyclerView.layoutManager!!) {
            override fun onLoadMore() {
                allOrdersViewModel.loadOrders(false)
            }
        })
        // 0 status sheet, 1 search sheet, 2 date sheet, 3 clear every filter.
        viewBinding.secondaryButton.setOnClickListener(OrdersClickListener(this, 0))
        viewBinding.actionButton.setOnClickListener(OrdersClickListener(this, 1))
        viewBinding.retryButton.setOnClickListener(OrdersClickListener(this, 2))
        viewBinding.loadingText.setOnClickListener(OrdersClickListener(this, 3))
        // A tap on btnViewOrder opens the order's details. A tap on any other view of the row
        // opens its cart sheet. Both are keyed by portiaId.
        ordersAdapter.itemClickListener = object : BaseAdapter.OnItemClickListener<Order> {
            override fun onItemClick(view: View, item: Order, position: Int) {
                if (view.id == R.id.btnViewOrder) {
                    AnalyticsHelper.logEvent(this@AllOrdersFragment, "Show_order2")
                    findNavController().navigate(
                        AllOrdersFragmentDirections.actionAllOrdersFragmentToOrderDetailsFragment(item.portiaId)
                    )
                } else {
                    AnalyticsHelper.logEvent(this@AllOrdersFragment, "View_cart2")
                    // The cart sheet goes on the activity's fragment manager, not on this
                    // fragment's child manager.
                    CartFragment.newInstance(item.portiaId).show(requireActivity().supportFragmentManager, "CartFragment")
                }
            }
        }
        // Each observer's code picks the stream it handles. All five are tied to
        // viewLifecycleOwner, so they stop when the view is destroyed.
        allOrdersViewModel.orders.observe(viewLifecycleOwner, OrdersObserver(this, 0))
        allOrdersViewModel.loading.observe(viewLifecycleOwner, OrdersObserver(this, 1))
        allOrdersViewModel.selectedOrder.observe(viewLifecycleOwner, OrdersObserver(this, 2))
        allOrdersViewModel.selectedOrderUpdates.observe(viewLifecycleOwner, OrdersObserver(this, 3))
        allOrdersViewModel.filterDataLiveData.observe(viewLifecycleOwner, OrdersObserver(this, 4))
        // The first load is started only after the observers are registered.
        allOrdersViewModel.loadOrders(true)
    }

    override fun onDestroyView() {
        // Clearing the adapter lets the destroyed RecyclerView drop its hold on the adapter, which
        // outlives it.
        viewBinding.recyclerView.adapter = null
        super.onDestroyView()
    }
}
