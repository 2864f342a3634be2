/*
 * Shows the details of the order identified by args.portiaID and lets the user accept it.
 * onCreateView inflates the binding and binds a placeholder order, so the layout has data before
 * anything loads. onViewCreated then wires the cart adapter's item clicks, the header and footer
 * toggles, and observers on nine view-model LiveData streams, and asks the view model to load the
 * order's cart. Accepting takes two routes: the action button launches the checked accept, and
 * onConfirm, called as the OrderSheetListener, launches the direct accept for the same id.
 */
package com.elnevik.portia.ui.orderDetails

import analytics.AnalyticsHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.auth.ui.BaseAdapter
import app.auth.ui.BaseAuthFragment
import app.cart.ui.CartAdapter
import app.cart.ui.CartDetailsFragment
import com.elnevik.portia.R
import app.databinding.OrderDetailsBinding
import app.invoice.OrderSheetListener
import app.checkout.items.Delivery
import app.checkout.items.Payment
import app.checkout.items.Receipt
import app.checkout.items.Shipping
import app.checkout.items.TimeLineUiModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import orderdetails.OrderDetailsFragmentArgs
import orderdetails.OrderDetailsObserver
import orderdetails.OrderDetailsToggleListener
import orderdetails.OrderDetailsViewModel
import orderdetails.requestAcceptOrderCoroutine
import orderdetails.requestAcceptOrderWithCheckCoroutine

class OrderDetailsFragment : BaseAuthFragment(), OrderSheetListener {

    /**
     * Bindings & Basic properties
     */
    lateinit var viewBinding: OrderDetailsBinding

    /**
     * ViewModel of this Fragment
     */
    val args               : OrderDetailsFragmentArgs by navArgs()
    /**
     * Renamed on the JVM so the delegated property's getter does not collide with the
     * getViewModel() override.
     */
    @get:JvmName("viewModelDelegate")
    private val viewModel  : OrderDetailsViewModel      by viewModel()
    /**
     * Injected lazily from Koin rather than created here.
     */
    val adapter            : CartAdapter                by inject()

    override fun getViewModel(): OrderDetailsViewModel {
        return viewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = OrderDetailsBinding.inflate(inflater, container, false)
        // Lets the binding's expressions observe LiveData tied to the view's lifecycle rather than
        // the fragment's.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        setupToolbar(viewBinding.toolbar)

        // Factory Object
        viewBinding.run {
            TimeLineUiModel.Factory()
            // The placeholder uses empty sections, false flags and empty strings, so every binding
            // expression has a non-null order to read until real data arrives.
            setOrder(TimeLineUiModel(Receipt(), Payment(), Shipping(), Delivery(), false, "", false, ""))
            toolbar.title = getString(R.string.showOrder)
        }

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /**
         * Tracking Screen
         */
        AnalyticsHelper.logScreen(this, "\"view order\" page")

        // Reacts only to clicks on the txtName view. The item object is cast to String, so items
        // clicked there must carry their text as a String.
        adapter.itemClickListener = object : BaseAdapter.OnItemClickListener<Any> {
            override fun onItemClick(view: View, dataObject: Any, position: Int) {
                if (view.id == R.id.txtName) {
                    dataObject?.let {
                        val text = it as String
                        val dialog = CartDetailsFragment()
                        val arguments = Bundle()
                        arguments.putString("ARG_", text)
                        dialog.arguments = arguments
                        // The dialog is attached to the parent fragment manager under a fixed tag,
                        // with the clicked text passed in its arguments bundle.
                        dialog.show(parentFragmentManager, "CopyTextDialogFragment")
                    }
                }
            }
        }

        // One toggle listener class serves both sections; the number tells header from footer.
        viewBinding.headerSection.root.setOnClickListener(OrderDetailsToggleListener(this@OrderDetailsFragment, 0))
        viewBinding.footerSection.root.setOnClickListener(OrderDetailsToggleListener(this@OrderDetailsFragment, 1))

        // Each observer gets its own number, so a single OrderDetailsObserver class can dispatch
        // on which stream it watches.
        viewModel.cart.observe(viewLifecycleOwner, OrderDetailsObserver(this@OrderDetailsFragment, 1))
        viewModel.cartUpdates.observe(viewLifecycleOwner, OrderDetailsObserver(this@OrderDetailsFragment, 2))
        viewModel.orderCartLiveData.observe(viewLifecycleOwner, OrderDetailsObserver(this@OrderDetailsFragment, 3))
        viewModel.orders.observe(viewLifecycleOwner, OrderDetailsObserver(this@OrderDetailsFragment, 4))

        // Starts loading the cart for this order id; the results reach the observers registered
        // around this call.
        viewModel.loadOrderCart(args.portiaID)

        viewModel.intEvents.observe(viewLifecycleOwner, OrderDetailsObserver(this@OrderDetailsFragment, 5))
        viewModel.pendingInt.observe(viewLifecycleOwner, OrderDetailsObserver(this@OrderDetailsFragment, 6))
        viewModel.messages.observe(viewLifecycleOwner, OrderDetailsObserver(this@OrderDetailsFragment, 7))
        viewModel.flag.observe(viewLifecycleOwner, OrderDetailsObserver(this@OrderDetailsFragment, 8))
        viewModel.resetStatus.observe(viewLifecycleOwner, OrderDetailsObserver(this@OrderDetailsFragment, 0))

        // Accept: an order to deliver first asks its delivery time (pendingInt), as on the new-orders list.
        viewBinding.actionButton.setOnClickListener {
            // The coroutine is launched in viewModelScope, so the accept request is not cancelled
            // when this fragment's view is destroyed.
            viewModel.run {
                viewModelScope.launch {
                    requestAcceptOrderWithCheckCoroutine(args.portiaID)
                }
            }
        }

    }

    /**
     * Reached from the order sheet, it sends the accept request directly for the same order id,
     * skipping the check the action button performs first.
     */
    override fun onConfirm() {
        val portiaId = args.portiaID
        viewModel.run {
            viewModelScope.launch {
                requestAcceptOrderCoroutine(portiaId)
            }
        }
    }
}
