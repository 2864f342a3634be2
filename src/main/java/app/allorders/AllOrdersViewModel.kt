/*
 * Holds the all-orders filters and runs a paged fetch through OrdersDataSource. Listeners set the
 * query, status and date fields, then call loadOrders(true). That call cancels any running fetch,
 * resets paging, and launches a request for the first page. Each successful page is appended to
 * allOrders, and the whole list so far is published on orders. FilterDataUI is one mutable object
 * that is posted again to mutableFilterData after every change. Live order updates are merged into
 * orders already loaded, and an order turned invisible is taken out of the list and posted as
 * selectedOrder.
 */
package app.allorders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.auth.SuccessResponse
import app.auth.ErrorResponse
import app.auth.ui.AuthViewModel
import app.auth.ui.ContextProvider
import app.glide.OrdersDataSource
import app.livedata.EventLiveData
import com.elnevik.portia.data.orders.models.Order
import com.elnevik.portia.ui.orders.all.SearchBottomSheet
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AllOrdersViewModel(
    application: ContextProvider, private val ordersRepo: OrdersDataSource
) : AuthViewModel(application) {

    /**
     * Null means the first page is requested. After each success it becomes the server's
     * currentPage + 1.
     */
    private var nextPage: Int? = null

    /**
     * Holds the pagination's isLastPage value from the last success. While it is true, loadOrders
     * returns without fetching unless it is called with clear.
     */
    private var hasNextPage: Boolean = false

    /**
     * Blocks a second fetch while one is running. It is reset on every response branch and by a
     * clearing load.
     */
    private var isFetching = false

    /**
     * Kept so that a clearing load can cancel the request in flight. Without this, a stale page
     * could be appended to the freshly cleared list.
     */
    private var fetchJob: Job? = null

    /**
     * applySearch sets only the field that matches the search type. The other two keep their
     * earlier values and are still sent with each request.
     */
    @JvmField var orderNumberQuery: String? = null
    @JvmField var customerNameQuery: String? = null
    @JvmField var phoneNumberQuery: String? = null

    /**
     * These are read when the fetch coroutine builds its request, so they must be assigned before
     * loadOrders is called.
     */
    var orderStatus: String? = null
    var fromDate: String? = null
    var toDate: String? = null

    /**
     * One instance is changed in place and set on mutableFilterData again, so observers receive
     * the same object every time.
     */
    @JvmField val filterData = FilterDataUI(null, null, null)

    @JvmField val mutableFilterData: MutableLiveData<FilterDataUI> = MutableLiveData()

    val filterDataLiveData: LiveData<FilterDataUI> = mutableFilterData

    private val mutableLoading = EventLiveData<Boolean>()

    /**
     * Observe loading state
     */
    val loading: LiveData<Boolean> = mutableLoading


    private val mutableOrders = EventLiveData<List<Order>>()

    /**
     * Observe orders changes
     */
    val orders: LiveData<List<Order>> = mutableOrders

    /**
     * Keep all orders fetched
     */
    private val allOrders: MutableList<Order> = mutableListOf()

    /**
     * Order made invisible by a live update
     */
    private val mutableSelectedOrder = MutableLiveData<Order>()

    val selectedOrder: LiveData<Order> = mutableSelectedOrder

    /**
     * Observe order live update response to apply changes to the selected order
     */
    val selectedOrderUpdates: LiveData<Order?> = ordersRepo.orderLiveUpdate.map {
        // Only orders already fetched can match, by portiaId. If there is no match, the mapped
        // value is null. Like any LiveData.map, this runs only while selectedOrderUpdates has an
        // active observer.
        val order = allOrders.firstOrNull { order -> it.portiaId == order.portiaId }
        order?.apply {
            // Apply update to the selected order
            it.applyTo(order)
            // visible is compared with false, so a null visibility never removes the order. The
            // removal changes allOrders but does not publish orders again.
            if (it.visible == false) {
                allOrders.remove(order)
                mutableSelectedOrder.value = order
            }
        }
    }

    /**
     * Fetch Orders, set @param clear to true to clear current orders
     */
    fun loadOrders(clear: Boolean) {
        // Resets everything a fresh query needs and shows loading at once, before the guard below
        // can return.
        if (clear) {
            fetchJob?.cancel()
            isFetching = false
            nextPage = null
            hasNextPage = false
            mutableLoading.value = true
            allOrders.clear()
        }
        // Without clear, this skips the call when another fetch is running or when the last
        // response reported the last page.
        if (hasNextPage || isFetching) return
        mutableFilterData.value = filterData
        isFetching = true
        fetchJob = viewModelScope.launch {
            // Passes true only when the requested page comes after the first.
            setLoading(nextPage != null)
            when (val response =
                ordersRepo.getAllOrders(
                    orderNumberQuery,
                    customerNameQuery,
                    phoneNumberQuery,
                    orderStatus,
                    fromDate,
                    toDate,
                    nextPage
                )) {
                is SuccessResponse -> {
                    isFetching = false
                    resetState()
                    hasNextPage = response.body.data.pagination.isLastPage
                    nextPage = response.body.data.pagination.currentPage + 1
                    // Publishes a new combined list before growing allOrders. For example, 20
                    // loaded orders plus a page of 20 emit a 40-item list, and then allOrders
                    // holds 40.
                    mutableOrders.value = allOrders + response.body.data.orders
                    allOrders.addAll(response.body.data.orders)
                }
                is ErrorResponse -> {
                    // Resetting isFetching lets a later loadOrders call retry after an error.
                    isFetching = false
                    handleError(response.error, true)
                }
                else -> isFetching = false
            }
        }
    }

    fun setDateLabel(label: String) {
        filterData.ordersDateTxt = label
        mutableFilterData.value = filterData
    }

    /**
     * A null searchType changes no query and only updates the displayed search text.
     */
    fun applySearch(str: String?, searchType: SearchBottomSheet.SearchType?) {

        when (searchType) {
            SearchBottomSheet.SearchType.ORDER_NUMBER -> orderNumberQuery = str
            SearchBottomSheet.SearchType.CUSTOMER_NAME -> customerNameQuery = str
            SearchBottomSheet.SearchType.PHONE_NUMBER -> phoneNumberQuery = str
            else -> {}
        }
        filterData.ordersSearchTxt = str
        mutableFilterData.value = filterData
    }

    data class FilterDataUI(
        var ordersStatusTxt: String? = null,
        var ordersSearchTxt: String? = null,
        var ordersDateTxt: String? = null
    )
}
