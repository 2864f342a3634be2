/*
 * Loads one order's cart from OrdersDataSource and flattens it into the mixed list that
 * CartAdapter draws. Each purchase becomes its own row, followed by its attributes, its charges
 * framed by divider markers, and a divider string. The summary item, the adjustments and the
 * footer item come after all purchases. The list goes to orders, and the cart paired with a
 * TimeLineUiModel built from it goes to orderCartLiveData; error responses go to handleError.
 */
package app.cart.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.auth.ErrorResponse
import app.auth.SuccessResponse
import app.auth.ui.AuthViewModel
import app.auth.ui.ContextProvider
import app.cart.ui.CartAdapter.Companion.CART_CHARGE_DIVIDER_VISIBLE
import app.cart.ui.CartAdapter.Companion.CART_DIVIDER_VISIBLE
import app.checkout.items.TimeLineUiModel
import app.glide.OrdersDataSource
import app.livedata.EventLiveData
import com.elnevik.portia.data.orders.models.Charge
import com.elnevik.portia.data.orders.models.OrderCart
import com.elnevik.portia.data.remote.GenericResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

open class CartViewModel constructor(
    private val ordersRepo: OrdersDataSource,
    ctx: ContextProvider
): AuthViewModel(ctx){

    private val mutableOrders = MutableLiveData<List<Any>>()
    val orders: LiveData<List<Any>> = mutableOrders
    var orderCartLiveData = EventLiveData<Pair<OrderCart, TimeLineUiModel>>()

    init {
        viewModelScope.launch {
            // Observes the repository's permission state; emitted values are ignored.
            ordersRepo.isPermitted.asFlow().collect {

            }
        }
    }

    fun loadOrderCart(order_id: Int?){
        order_id?.let {
            // Both null and -1 mean there is no order, so nothing is launched and setLoading is
            // never called.
            if (order_id != -1) {
                viewModelScope.launch {
                    setLoading()
                    when (val response = ordersRepo.getOrderShippingCart(order_id)) {
                        is SuccessResponse -> {
                            delay(100)
                            resetState()
                            val orderCart = (response.body as GenericResponse<OrderCart>).data
                            val list = ArrayList<Any>()
                            // Each purchase gets the cart's currency written onto it before it is
                            // added, which changes the response objects themselves.
                            orderCart.purchases.forEach { purchaseItem ->
                                purchaseItem.currency = orderCart.currency
                                list.add(purchaseItem)
                                if (!purchaseItem.attributes.isNullOrEmpty()){
                                    purchaseItem.attributes?.forEach { attrItem ->
                                        list.add(attrItem)
                                    }
                                }
                                if (!purchaseItem.charges.isNullOrEmpty()){
                                    // Example: two charges produce Pair(marker, true), a charge
                                    // with index 1, a charge with index 2 and lastItem true, then
                                    // Pair(marker, false). The indices restart at 1 for each
                                    // purchase.
                                    list.add(Pair(CART_CHARGE_DIVIDER_VISIBLE, true))
                                    // The later cast of list.last() to Charge holds because this
                                    // branch runs only when charges is non-empty, so the last
                                    // element added is a charge.
                                    purchaseItem.charges?.forEachIndexed { index, charge ->
                                        charge.index = index+1
                                        list.add(charge)
                                    }
                                    (list.last() as Charge).lastItem = true
                                    list.add(Pair(CART_CHARGE_DIVIDER_VISIBLE, false))
                                }
                                // Added after every purchase, whether or not it has attributes or
                                // charges.
                                list.add(CART_DIVIDER_VISIBLE)
                            }
                            list.add(CartSummaryItem(orderCart))
                            orderCart.adjustments.forEach { order ->
                                order.currency = orderCart.currency
                                list.add(order)
                            }
                            list.add(CartFooterItem(orderCart))
                            mutableOrders.value = list
                            // Set after orders, so observers of the list are notified before the
                            // timeline pair arrives.
                            orderCartLiveData.value = orderCart to TimeLineUiModel.Factory().create(orderCart, getContext())
                        }
                        is ErrorResponse -> {
                            // The false flag is passed through unchanged, and any other response
                            // type is ignored.
                            handleError(response.error, false)
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
