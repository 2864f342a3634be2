/*
 * Lists shipping and delivery methods from SettingViewModel and lets the user open a method's
 * details or choose one. When the navigation args carry a message, an InfoDialog shows it once for
 * each fresh creation of the fragment. A row click writes either errorMessage or shippingSelection
 * on the view model and does not act on the choice itself. The results come back through observers
 * on printerAvailable, selectedShippingData, currentShipping and errorMessageData, which are all
 * ShippingDeliveryObserver instances told apart by indices 0 to 3.
 */
package com.elnevik.portia.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.auth.ui.BaseAdapter
import app.auth.ui.BaseAuthFragment
import com.elnevik.portia.R
import com.elnevik.portia.data.merchant.ShippingDeliveryModel
import app.databinding.ListBinding
import dialogs.InfoDialog
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.settings.staff.SettingViewModel
import app.settings.staff.ShippingDeliveryAdapter
import app.settings.staff.ShippingDeliveryFragmentArgs
import app.settings.staff.ShippingDeliveryObserver
import app.settings.staff.ShippingInfoBottomSheet
import analytics.AnalyticsHelper

class ShippingDeliveryFragment : BaseAuthFragment() {
    companion object {
        const val DEFAULT_TAB = 0

    }

    @get:JvmName("viewModelDelegate")
    private val viewModel by viewModel<SettingViewModel>()
    private val adapter by inject<ShippingDeliveryAdapter>()
    private val args by navArgs<ShippingDeliveryFragmentArgs>()

    lateinit var viewBinding: ListBinding

    /**
     * Guards the info dialog so it appears at most once.
     */
    private var messageShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Derived only from whether a saved bundle exists; the flag itself is never written into
        // it. A first creation gets null, so the flag is false and the dialog shows. After
        // rotation the bundle is non-null, so the flag is true and the dialog is skipped.
        messageShown = savedInstanceState != null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        viewBinding = ListBinding.inflate(inflater, container, false)
        // Lets binding expressions that read LiveData update with the view lifecycle.
        viewBinding.lifecycleOwner = viewLifecycleOwner
        val toolbar = viewBinding.titleToolbar.toolbar
        setupToolbar(toolbar)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHelper.logScreen(this, "\"shipping and delivery\" page")
        viewBinding.list.adapter = adapter
        if (args.hasMessage && !messageShown) {
            messageShown = true
            // A missing title or body falls back to an empty string instead of failing.
            val title = args.msgTitle ?: ""
            val body = args.msgBody ?: ""
            InfoDialog.newInstance(title, body).show(requireActivity().supportFragmentManager, "InfoDialogFragment")
        }
        adapter.itemClickListener = object : BaseAdapter.OnItemClickListener<ShippingDeliveryModel> {
            override fun onItemClick(clickedView: View, item: ShippingDeliveryModel, position: Int) {
                item as ShippingDeliveryModel?
                val id = clickedView.id
                when (id) {
                    R.id.infoImg -> {
                        // The non-null assertion throws if no item arrives.
                        ShippingInfoBottomSheet(item!!)
                            .show(childFragmentManager, "ShippingDeliveryInfoBottomSheet")
                    }
                    R.id.shippingDeliveryRootItem -> {
                        AnalyticsHelper.logEvent(this@ShippingDeliveryFragment, "Shipping_method")
                        // Already selected methods are ignored; outside working hours only a message is shown
                        if (item != null && !item.isEnabled) {
                            // Outside working hours the item's label is formatted into an error
                            // message, and nothing is selected.
                            if (viewModel.outOfWorkingHours) {
                                viewModel.errorMessage.value = viewModel.getContext()
                                    .getString(R.string.shipping_handler_out_of_working, item.label)
                            } else {
                                // Selection is only published here; the observers registered below
                                // react to it.
                                viewModel.shippingSelection.value = item
                            }
                        }
                    }
                }

            }
        }
        // Runs in viewModelScope, so it outlives the view and starts again on each onViewCreated.
        viewModel.viewModelScope.launch {
            viewModel.getShippingDeliveryList()
        }
        viewModel.printerAvailable.observe(
            viewLifecycleOwner,
            ShippingDeliveryObserver(this, 0)
        )
        viewModel.shippingDeliveryList.observe(viewLifecycleOwner) { list ->
            adapter.refreshOnMain()
            // toMutableList copies every emission, so the adapter never holds the view model's own
            // list instance.
            adapter.items = list.toMutableList()
        }
        viewModel.selectedShippingData.observe(
            viewLifecycleOwner, ShippingDeliveryObserver(this, 1)
        )
        viewModel.currentShipping.observe(
            viewLifecycleOwner, ShippingDeliveryObserver(this, 2)
        )
        viewModel.errorMessageData.observe(
            viewLifecycleOwner, ShippingDeliveryObserver(this, 3)
        )
    }

    /**
     * Gives the base fragment access to the same SettingViewModel this screen uses.
     */
    override fun getViewModel(): SettingViewModel = viewModel
}
