/*
 * Loads ongoing orders page by page from OrdersDataSource and publishes them as LiveData.
 * getOngoingOrders holds the paging position in nextPage and isLastPage. A refresh resets both and
 * the kept list before fetching. liveOrderUpdate passes each pushed update to the kept order with
 * the same portiaId.
 */
package app.orders.ongoing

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
import com.elnevik.portia.data.orders.models.OrdersResponse
import com.elnevik.portia.ui.orders.models.EnumOngoingFilter
import kotlinx.coroutines.launch

/**
 * Pages ongoing orders: orders accumulates every loaded page, and ordersList receives them
 * all.
 */
class OrdersOngoingViewModel(private val ordersRepo: OrdersDataSource, ctx: ContextProvider) : AuthViewModel(ctx) {


  /**
   * null means the next fetch is the first page. After each success it becomes currentPage + 1.
   */
  private var nextPage: Int? = null
  private var isLastPage = false
  private val orders = mutableListOf<Order>()
  val orderDetail: LiveData<Order> = MutableLiveData()
  val isEmpty = ordersRepo.showEmpty
  /**
   * Emits the matched order after applyTo, or null when no loaded order matches the update.
   */
  val liveOrderUpdate = ordersRepo.orderLiveUpdate.map { update ->
    val order = orders.find { it.portiaId == update.portiaId }
    order?.let(update::applyTo)
    order
  }
  val loadingEvent = EventLiveData<Boolean>()
  val loading: LiveData<Boolean> get() = loadingEvent
  private val ordersList = MutableLiveData<List<Order>>()
  val ordersData: LiveData<List<Order>> get() = ordersList
  private val ongoingFilter :MutableLiveData<EnumOngoingFilter> = MutableLiveData()
  val filter :LiveData<EnumOngoingFilter> = ongoingFilter

  fun getOngoingOrders(isRefreshing: Boolean,orderFilter: EnumOngoingFilter?) {
    if (isRefreshing) {
      nextPage = null
      isLastPage = false
      loadingEvent.value = true
      orders.clear()
    }
    // After the last page, non-refresh calls make no request.
    if (isLastPage) return
    viewModelScope.launch {
      // The chosen order is stored in the repository and read back. When nothing is stored it
      // falls back to ORDER_BY_OLDEST, and filter republishes it on every call.
      ordersRepo.setOrderBy(orderFilter?.name)

      val orderBy =  ordersRepo.getOrderBy() ?: EnumOngoingFilter.ORDER_BY_OLDEST.name
      ongoingFilter.value = EnumOngoingFilter.valueOf(orderBy)
      val firstPage = nextPage == null
      // Only later pages report loading through setLoading(true).
      setLoading(nextPage != null)
      when (val response = ordersRepo.getOngoingOrders(nextPage,
        EnumOngoingFilter.valueOf(orderBy).sortKey)) {
        is SuccessResponse -> {
          resetState()
          val body = response.body.data as OrdersResponse
          isLastPage = body.pagination.isLastPage
          // For example, currentPage 2 makes nextPage 3.
          nextPage = body.pagination.currentPage + 1
          // An answer for the first page replaces the kept pages, as a refresh may ask for it while it loads.
          if (firstPage) orders.clear()
          // Emits a new list of kept plus new orders, so observers get a fresh list each page. For
          // example, 20 kept and 20 new orders emit 40.
          ordersList.value = orders + body.orders
          orders.addAll(body.orders)
        }
        is ErrorResponse -> handleError(response.error, nextPage != null)
        else -> {}
      }
    }
  }


}
