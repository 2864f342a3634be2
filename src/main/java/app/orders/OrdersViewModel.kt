/*
 * Exposes the data source's newOrdersCount LiveData as orderCount and passes the context provider
 * up to AuthViewModel.
 */
package app.orders

import androidx.lifecycle.LiveData
import app.auth.ui.AuthViewModel
import app.auth.ui.ContextProvider
import app.glide.OrdersDataSource

class OrdersViewModel(val ordersRepo: OrdersDataSource, ctx: ContextProvider) : AuthViewModel(ctx) {
    val orderCount: LiveData<Int> = ordersRepo.newOrdersCount
}
