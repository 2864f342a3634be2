/*
 * Keeps the list of new orders for the screen and drives the store's receive switch, order
 * acceptance and receipt printing through the repository. Pages from loadNewOrders build up in
 * ordersList, which updatedOrder searches when a live update arrives, and each page publishes the
 * whole list so far to orders. acceptOrders works on selectedOrder, which callers must set first,
 * as the accept-with-check extension does. On success it removes that order from the list,
 * publishes it through selectedOrderData and tries to print its receipt. The receive permission is
 * read from the profile loaded in init and from live merchant updates, and is pushed to
 * permission.
 */
package app.orders2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.elnevik.portia.data.merchant.MerchantResponse
import com.elnevik.portia.data.orders.models.Order

import kotlinx.coroutines.launch

import app.auth.ErrorResponse
import app.auth.PaymentRequiredException
import app.auth.SuccessResponse
import app.auth.ui.AuthViewModel
import app.auth.ui.ContextProvider
import app.livedata.EventLiveData
import app.glide.OrdersDataSource
import app.merchant.MerchantService
import analytics.AnalyticsHelper
import printer.sunmi.PrinterDriver

class OrdersNewViewModel(val ordersRepo: OrdersDataSource,
                         private val merchantDataSource: MerchantService,
                         private val appPrinter: PrinterDriver, ctx: ContextProvider): AuthViewModel(ctx) {

    /**
     * Callers set this before acceptOrders, which does nothing while it is null.
     */
    var selectedOrder: Order? = null
    private var merchant: MerchantResponse? = null
    /**
     * Page number passed to getNewOrders: null asks for the first page, and after a successful
     * page with currentPage 1 it becomes 2.
     */
    private var nextPage: Int? = null
    /**
     * Holds the isLastPage value of the latest page, and while it is true, loadNewOrders without
     * forceReRun returns before any request.
     */
    private var hasMorePages = false
    private val receiveStatusEvent = EventLiveData<Boolean>()
    val receiveStatus = receiveStatusEvent as LiveData<Boolean>
    private val refreshEvent = EventLiveData<Boolean>()
    val refreshing = refreshEvent as LiveData<Boolean>
    private val ordersLiveData = MutableLiveData<List<Order>>()
    val orders = ordersLiveData as LiveData<List<Order>>
    private val ordersList = mutableListOf<Order>()
    val storeOpen: LiveData<Boolean> = ordersRepo.isOnline
    val ordersEnabled = MutableLiveData<Boolean>()
    val acceptedOrderIdLive = MutableLiveData<Int?>()
    val acceptedOrderId = acceptedOrderIdLive as LiveData<Int?>
    private val permissionEvent = EventLiveData<Boolean>()
    val permission = permissionEvent as LiveData<Boolean>


    /**
     * Each new store-open flag is copied into ordersEnabled, and canReceive follows ordersEnabled,
     * so later writes from loadStoreStatus or enableOrders also reach canReceive.
     */
    val canReceive: LiveData<Boolean> = ordersRepo.storeOpenFlag.switchMap {
        ordersEnabled.value = it
        ordersEnabled
    }

    // Syncs the cached merchant's permissions with live merchant updates.
    val printerStatus = ordersRepo.merchant.map {
        // Permissions are copied, saved and re-published only when the cached user id equals the
        // incoming id, and the map yields true for every value; as a LiveData map it runs only
        // while printerStatus is observed.
        if (merchant?.user?.id == it?.id) {
            merchant?.user?.permissionsList = it?.permissionsList
            merchant?.let { merchant ->
                viewModelScope.launch {
                    merchantDataSource.saveMerchant(merchant)
                }
            }
            // If several permissions are named receive, the last one decides.
            it?.permissionsList?.forEach {permission ->
                if (permission.name == "receive")
                    permissionEvent.value = permission.value == true
            }
        }
        true
    }

    private val selectedOrderLive = MutableLiveData<Order?>()
    val selectedOrderData = selectedOrderLive as LiveData<Order?>

    /**
     * applyTo changes the matched order in place, so the same object in the last published orders
     * list also changes; the result is null when the id is not in ordersList.
     */
    val updatedOrder = ordersRepo.orderLiveUpdate.map {
        val order = ordersList.firstOrNull { order -> order.portiaId == it.portiaId }
        order?.apply {
            it.applyTo(this)
            // Hidden or confirmed orders leave ordersList and are reported through
            // selectedOrderData, the same path acceptOrders uses.
            if (it.visible == false || it.confirmed == true) {
                ordersList.remove(this)
                selectedOrderLive.value = this
            }
        }
        order
    }

    init {
        // The switch reads as on until the store status call answers.
        ordersEnabled.value = true
        viewModelScope.launch {
            loadStoreStatus()
            when (val response =
                merchantDataSource.getMerchantProfile()) {
                is SuccessResponse -> {
                    merchant = response.body
                    // A missing permissions list or receive entry counts as false.
                    permissionEvent.value =
                        merchant?.user?.permissionsList?.firstOrNull { it.name == "receive" }?.value == true
                }
                is ErrorResponse -> {
                }
                else -> {}
            }
        }
    }

    private suspend fun loadOrderDocuments(portiaId: Int) {
        // Printing is skipped without any report when no printer is connected, the printer check
        // fails or either request fails.
        if (appPrinter.isConnected().not()) return
        with(appPrinter) {
            if (!checkPrinter()) return
            val response = ordersRepo.getOrderDocuments(portiaId)
            when (response) {
                is SuccessResponse -> {
                    val documentUrl = response.body.data.receipt?.image ?: ""
                    val documentsResponse =
                        ordersRepo.getDocumentsBitmapFromUrl(documentUrl)
                    when (documentsResponse) {
                        is SuccessResponse -> {
                            printBitmap(documentsResponse.body)
                        }
                        is ErrorResponse -> {

                        }
                        else -> {}
                    }

                }
                is ErrorResponse -> {

                }
                else -> {}
            }
        }
    }

    private suspend fun loadStoreStatus() {
        when (val response = ordersRepo.getStoreStatus()) {
            is SuccessResponse -> {
                ordersEnabled.value = response.body.data.available
            }
            is ErrorResponse -> {
                // Only a payment-required error goes to handleError, and any other error leaves
                // ordersEnabled as it was.
                when (response.error) {
                    is PaymentRequiredException -> {
                        handleError(response.error, true)
                    }
                }

            }
            else -> {}
        }
    }

    fun acceptOrders() {
        selectedOrder ?: return
        viewModelScope.launch {
            isLoading.value = true
            when (val response =
                ordersRepo.acceptOrder(selectedOrder!!.portiaId)) {
                is SuccessResponse -> {
                    resetState()
                    // The accepted row leaves the list, and the next page must not bring it back.
                    ordersList.removeAll { it.portiaId == selectedOrder!!.portiaId }
                    selectedOrderLive.value = selectedOrder!!
                    // Printing runs after the list and LiveData updates in the same coroutine, so
                    // a slow printer does not delay them.
                    loadOrderDocuments(selectedOrder!!.portiaId)
                }
                is ErrorResponse -> {
                    handleError(response.error, true)
                }
                else -> {}
            }
        }
    }

    fun enableOrders(status: Boolean, byUser: Boolean) {
        // A request to turn receiving off that does not come from the user only emits
        // receiveStatus and sends nothing to the server; every other case logs an analytics event
        // and calls setStoreOpen.
        if (!byUser && !status) {
            receiveStatusEvent.value = status
            return
        }
        if (status)
            AnalyticsHelper.logEvent(getContext(), "Receive_orders1")
        else
            AnalyticsHelper.logEvent(getContext(), "Receive_orders0")
        viewModelScope.launch {
            isLoading.value = true
            when (val response =
                ordersRepo.setStoreOpen(status)) {
                is SuccessResponse -> {
                    resetState()
                    ordersEnabled.value = status
                }
                is ErrorResponse -> {
                    // On failure the switch goes back to the opposite of the requested state.
                    ordersEnabled.value = status.not()
                    handleError(response.error, true)
                }
                else -> {}
            }
        }
    }

    fun loadNewOrders(forceReRun: Boolean) {
        // A forced rerun resets paging, clears ordersList before the request and emits refreshing
        // true.
        if (forceReRun) {
            nextPage = null
            hasMorePages = false
            refreshEvent.value = true
            ordersList.clear()
        }

        if (hasMorePages) return
        viewModelScope.launch {
            // Read before the request, because a success changes nextPage; a first page uses
            // setLoading(false) and any later page setLoading(true).
            val firstPage = nextPage == null
            setLoading(nextPage != null)
            when (val response =
                ordersRepo.getNewOrders(nextPage)) {
                is SuccessResponse -> {
                    resetState()
                    hasMorePages = response.body.data.pagination.isLastPage
                    nextPage =
                        response.body.data.pagination.currentPage + 1
                    // An answer for the first page replaces the kept pages, as a refresh may ask for it while it loads.
                    if (firstPage) ordersList.clear()
                    // The LiveData receives every page so far, while ordersList keeps every page for
                    // updatedOrder to search.
                    ordersLiveData.value = ordersList + response.body.data.orders
                    ordersList.addAll(response.body.data.orders)
                }
                is ErrorResponse -> {
                    // handleError gets true only when a later page was being loaded, because a
                    // failed request leaves nextPage unchanged.
                    handleError(response.error, nextPage != null)
                }
                else -> {}
            }
        }
    }
}
