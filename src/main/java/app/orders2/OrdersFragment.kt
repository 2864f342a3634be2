/*
 * Shows the list of new orders in a swipe-to-refresh RecyclerView and passes user actions to
 * OrdersNewViewModel. onCreateView inflates the binding. onViewCreated then wires up the adapter,
 * pull-to-refresh, endless paging, the status switch and item clicks, and starts the first load.
 * Each view-model LiveData is observed by an OrderObserver whose index picks what it handles. The
 * first load, refreshes and paging all call loadNewOrders, passing true only for pull-to-refresh.
 * A second scroll listener moves the toolbar along with the scroll and snaps it hidden or shown
 * when scrolling stops, sharing the scrollDirection field between its callbacks.
 */
package app.orders2

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.auth.ui.BaseAdapter
import app.auth.ui.BaseAuthFragment
import app.cart.ui.CartFragment
import app.databinding.AbstractSwipeRefreshBinding
import app.invoice.CheckedChangeListener
import app.invoice.OrderSheetListener
import app.notification.PrinterStatusObserver
import app.orders.OrdersHostFragmentDirections
import app.ui2.EndlessRecyclerViewScrollListener
import analytics.AnalyticsHelper
import com.elnevik.portia.R
import com.elnevik.portia.data.orders.models.Order
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.max
import kotlin.math.min

class OrdersFragment : BaseAuthFragment(), OrderSheetListener {
    /**
     * The getter is renamed so that it does not clash with the getViewModel() override below,
     * which returns this same instance.
     */
    @get:JvmName("ordersViewModel")
    val viewModel: OrdersNewViewModel by viewModel()
    val adapter: OrderAdapter by inject()
    /**
     * Assigned in onCreateView, so it must not be read before that call.
     */
    lateinit var viewBinding: AbstractSwipeRefreshBinding
    /**
     * 0 means nothing has happened yet, 1 means the last handled scroll went down and 2 means it
     * went up; the idle callback reads it to choose the snap.
     */
    var scrollDirection = 0

    override fun getViewModel(): OrdersNewViewModel = viewModel

    /**
     * While a pull-to-refresh is running, the swipe spinner acts as the loading indicator and the
     * base class's indicator is left alone.
     */
    override fun onLoadingChanged(show: Boolean) {
        if (viewBinding.swipeRefresh.isRefreshing) {
            viewBinding.swipeRefresh.isRefreshing = show
            return
        }
        super.onLoadingChanged(show)
    }

    /**
     * Blocking state only goes to the adapter's loading flag.
     */
    override fun onBlockingChanged(loading: Boolean) {
        adapter.setLoading(loading)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AnalyticsHelper.logScreen(this, "New orders page")
        // Observe storeOpen status
        viewModel.storeOpen.observe(viewLifecycleOwner, OrderObserver(this, 0))
        // Indexes 0 to 8 each tie one LiveData to its own branch of OrderObserver; index 9 is used
        // later for the navigation result.
        viewModel.orders.observe(viewLifecycleOwner, OrderObserver(this, 1))
        viewModel.refreshing.observe(viewLifecycleOwner, OrderObserver(this, 2))
        viewModel.canReceive.observe(viewLifecycleOwner, OrderObserver(this, 3))
        viewModel.receiveStatus.observe(viewLifecycleOwner, OrderObserver(this, 4))
        viewModel.selectedOrderData.observe(viewLifecycleOwner, OrderObserver(this, 5))
        viewModel.updatedOrder.observe(viewLifecycleOwner, OrderObserver(this, 6))
        viewModel.acceptedOrderId.observe(viewLifecycleOwner, OrderObserver(this, 7))

        viewModel.permission.observe(viewLifecycleOwner, OrderObserver(this, 8))
        viewModel.printerStatus.observe(viewLifecycleOwner, PrinterStatusObserver.observer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base class's listener clears the session each time this fragment is created.
        listener.clearSession()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated view is not attached here, because the fragment framework attaches the
        // returned root itself.
        viewBinding = DataBindingUtil.inflate<AbstractSwipeRefreshBinding>(
            inflater, R.layout.fragment_orders_new, container, false
        )
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.swipeRefresh.apply {
            // The spinner's final resting position is moved down by dim_60dp.
            setProgressViewOffset(
                false,
                0,
                this@OrdersFragment.resources.getDimensionPixelOffset(R.dimen.dim_60dp)
            )
            setOnRefreshListener {
                viewModel.loadNewOrders(true)
            }
        }

        // The non-null assertion requires the layout to set a layout manager on the RecyclerView;
        // without one, this line throws.
        viewBinding.recyclerView.addOnScrollListener(object : EndlessRecyclerViewScrollListener(viewBinding.recyclerView.layoutManager!!) {
            override fun onLoadMore() {
                viewModel.loadNewOrders(false)
            }
        })

        viewBinding.toolbar.statusSwitch.setOnCheckedChangeListener(CheckedChangeListener(this))

        // The clicked view id decides the action: btnAccept accepts the order with a check,
        // btnDetails opens the details screen for order.portiaId, and any other id opens the cart
        // sheet.
        adapter.itemClickListener = object : BaseAdapter.OnItemClickListener<Order> {
            override fun onItemClick(view: View, item: Order, position: Int) {
                val order: Order? = item
                if (order != null) {
                    when (view.id) {
                        R.id.btnAccept -> {
                            AnalyticsHelper.logEvent(this@OrdersFragment, "Accept_order0")
                            viewModel.acceptOrdersWithCheck(order)
                        }
                        R.id.btnDetails -> {
                            AnalyticsHelper.logEvent(this@OrdersFragment, "Show_order0")
                            val action =
                                OrdersHostFragmentDirections.actionOrdersHostFragmentToOrderDetailsFragment(
                                    order.portiaId
                                )
                            findNavController().navigate(action)
                        }
                        else -> {
                            AnalyticsHelper.logEvent(this@OrdersFragment, "View_shopping_cart")
                            CartFragment.newInstance(order.portiaId)
                                .show(requireActivity().supportFragmentManager, "CartFragment")
                        }
                    }
                }
            }
        }

        // The first page is requested with false, the same flag that paging uses.
        viewModel.loadNewOrders(false)

        // Listens for a "remove_item" result that another destination can write into this back
        // stack entry's saved state; observer index 9 handles it.
        val d =
            findNavController().currentBackStackEntry!!.savedStateHandle.getLiveData<Any>("remove_item")
        d.observe(viewLifecycleOwner, OrderObserver(this, 9))

        /**
         * Slide the toolbar out while scrolling down and back in while scrolling up
         */

        var lastScrollTime = System.currentTimeMillis()
        // The upper limit on the toolbar's y while scrolling up, so the toolbar can sit at most
        // this far below its top position.
        val visibleThreshold = resources.getDimensionPixelOffset(R.dimen.dim_16dp)
        viewBinding.recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                // State 0 is the idle state; the toolbar is animated over 100 ms to translationY
                // minus its height after a downward scroll, or to 0 after an upward one.
                if (newState == 0) {
                    if (scrollDirection == 1) {
                        // Hide
                        val animate = ObjectAnimator.ofFloat(
                            viewBinding.toolbar.root,
                            "translationY",
                            -viewBinding.toolbar.root.height.toFloat()
                        )
                        animate.duration = 100
                        animate.start()
                    } else if (scrollDirection == 2) {
                        // Show
                        val animate = ObjectAnimator.ofFloat(
                            viewBinding.toolbar.root,
                            "translationY",
                            0f
                        )
                        animate.duration = 100
                        animate.start()
                    }
                }
            }

            @SuppressLint("RestrictedApi")
            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                // Debounce it so it won't move fast
                val diff = System.currentTimeMillis() - lastScrollTime > 30
                // Events that come within 30 ms of the last handled one are skipped, and
                // lastScrollTime only moves forward when an event is handled.
                if (diff) {
                    if (dy > 0) {
                        val scrollOffset =
                            viewBinding.recyclerView.computeVerticalScrollOffset()
                        // Hiding starts only once the list has scrolled past the toolbar's height.
                        // For example, with a height of 150 and y at 0, a dy of 40 gives max(-40,
                        // -150) = -40, and further scrolling clamps y at -150.
                        if (scrollOffset >= viewBinding.toolbar.root.height) {
                            viewBinding.toolbar.root.y =
                                max(
                                    (viewBinding.toolbar.root.y - dy).toDouble(),
                                    -viewBinding.toolbar.root.height.toDouble()
                                ).toFloat()
                            scrollDirection = 1
                        }
                    } else {
                        // This branch also runs for dy equal to 0. For example, with y at -150 and
                        // dy at -40, y becomes -110, and it is capped at visibleThreshold.
                        val minY =
                            min(
                                (viewBinding.toolbar.root.y - dy).toDouble(),
                                visibleThreshold.toDouble()
                            )
                                .toFloat()
                        viewBinding.toolbar.root.y = minY
                        scrollDirection = 2
                    }
                    lastScrollTime = System.currentTimeMillis()
                }
            }
        })
    }


    override fun onConfirm() {
        // Called from the order sheet; it accepts orders without the check that the accept button
        // uses.
        viewModel.acceptOrders()
    }

    override fun onDestroyView() {
        // Detaching the adapter stops it from holding a reference to the destroyed RecyclerView,
        // because the adapter is a fragment property that outlives the view.
        viewBinding.recyclerView.adapter = null
        super.onDestroyView()
    }

    companion object
}
