/*
 * Shows ongoing orders with paging, pull-to-refresh, sorting and a toolbar that hides on scroll.
 * onCreateView inflates the binding. onViewCreated wires the adapter, listeners and filter
 * observer and requests the first page. onActivityCreated runs after it and subscribes to the
 * other view model streams. Sort choices come back through onOrderByChanged.
 */
package app.orders.ongoing

import analytics.AnalyticsHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.auth.ui.AuthViewModel
import app.auth.ui.BaseAdapter
import app.auth.ui.BaseAuthFragment
import app.cart.ui.CartFragment
import app.databinding.RefreshRecyclerBinding
import app.invoice.OrderSheetListener
import app.orders.OrdersHostFragmentDirections
import app.ui.ClickDispatcher
import app.ui2.EndlessRecyclerViewScrollListener
import com.elnevik.portia.R
import com.elnevik.portia.data.orders.models.Order
import com.elnevik.portia.ui.orders.models.EnumOngoingFilter
import kotlin.jvm.internal.Ref
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrdersOngoingFragment : BaseAuthFragment(), OrderSheetListener {


  companion object

  internal val ordersViewModel: OrdersOngoingViewModel by viewModel()
  val adapter: OrderDetailsWidget by inject()

  lateinit var viewBinding: RefreshRecyclerBinding
  var isListRefreshing = false
  /**
   * Stays 0 until the first handled scroll. ScrollAnimationListener sets it to 1 when scrolling
   * down and 2 when scrolling up, then on idle hides or restores the toolbar to match.
   */
  var scrollDirection = 0
  /**
   * True while the list is sorted newest first; the sort sheet opens with that option marked.
   * OrderObserver 0 keeps it in step with the view model's filter.
   */
  var filterEnabled = false

  override fun getViewModel(): AuthViewModel = ordersViewModel

  override fun onLoadingChanged(loading: Boolean) {
    // While a pull-to-refresh spinner is showing, loading changes drive that spinner instead of
    // the base indicator, so false after the refresh ends stops it. Otherwise the base class
    // handles them.
    if (viewBinding.swipeRefresh.isRefreshing) {
      viewBinding.swipeRefresh.setRefreshing(loading)
    } else super.onLoadingChanged(loading)
  }

  override fun onBlockingChanged(blocking: Boolean) {
    adapter.setLoading(blocking)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    AnalyticsHelper.logScreen(this,"In progress page")
    // Bound to the view lifecycle, so the observers are removed when the view is destroyed. Each
    // OrderObserver gets a code naming its stream.
    ordersViewModel.isEmpty.observe(viewLifecycleOwner, OrderObserver(this, 1))
    ordersViewModel.ordersData.observe(viewLifecycleOwner, OrderObserver(this, 2))
    ordersViewModel.loading.observe(viewLifecycleOwner, OrderObserver(this, 3))
    ordersViewModel.orderDetail.observe(viewLifecycleOwner, OrderObserver(this, 4))
    ordersViewModel.liveOrderUpdate.observe(viewLifecycleOwner, OrderObserver(this, 5))
  }

  override fun onCreateView(
          inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_orders_ongoing, container, false)
    return viewBinding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewBinding.recyclerView.setAdapter(adapter)
    val progressOffset = resources.getDimensionPixelOffset(R.dimen.dim_60dp)
    viewBinding.swipeRefresh.setProgressViewOffset(false, 0, progressOffset)
    viewBinding.swipeRefresh.setOnRefreshListener(RefreshListener(this))

    viewBinding.recyclerView.addOnScrollListener(object : EndlessRecyclerViewScrollListener(viewBinding.recyclerView.layoutManager!!) {
      // Asks for the next page with no new order. Once the view model has seen the last page, the
      // call returns without a request.
      override fun onLoadMore() {
        this@OrdersOngoingFragment.ordersViewModel.getOngoingOrders(false,null)
      }
    })
    viewBinding.toolbarInclude.root.setOnClickListener(ClickDispatcher(this))
    // A tap on btnDetails opens the order details screen. A tap on any other view opens
    // CartFragment for the same portiaId.
    adapter.itemClickListener = object : BaseAdapter.OnItemClickListener<Order> {
      override fun onItemClick(view: View, item: Order, position: Int) {
        item?.let {
          if (view.id == R.id.btnDetails){
            AnalyticsHelper.logEvent(this@OrdersOngoingFragment,"Show_order1")
            val action = OrdersHostFragmentDirections.actionOrdersHostFragmentToOrderDetailsFragment(item.portiaId)
            findNavController().navigate(action)
          }

          else {
            AnalyticsHelper.logEvent(this@OrdersOngoingFragment,"View_cart1")
            CartFragment.newInstance(item.portiaId)
              .show(requireActivity().supportFragmentManager, "UnauthorizedDialogFragment")
          }
        }

      }
    }
    ordersViewModel.filter.observe(viewLifecycleOwner, OrderObserver(this, 0))

    val lastScrollTime = Ref.LongRef()
    // Shared with ScrollAnimationListener, which ignores scroll events within 30 ms of the last
    // handled one and stores the time of each event it handles.
    lastScrollTime.element = System.currentTimeMillis()
    // Upper limit for the toolbar's y while scrolling up.
    val maxTranslation = resources.getDimensionPixelOffset(R.dimen.dim_16dp)
    viewBinding.recyclerView.addOnScrollListener(ScrollAnimationListener(lastScrollTime, this, maxTranslation))
    ordersViewModel.getOngoingOrders(false,null)
  }

  override fun onOrderByChanged(orderBy: EnumOngoingFilter) {
    // true restarts paging from page one with the chosen order and clears the kept orders.
    ordersViewModel.getOngoingOrders(true,orderBy)
  }

  override fun onConfirm() {}

  override fun onDestroyView() {
    // The adapter is a field that outlives the view, so detaching it here releases the destroyed
    // RecyclerView.
    viewBinding.recyclerView.adapter = null
    super.onDestroyView()
  }
}
