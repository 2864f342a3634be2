/*
 * On creation it fetches the merchant profile and, on success, reloads orders and saves the
 * trimmed tenant id as the store name, which statusLiveData exposes; other responses are ignored.
 */
package app.notification

import androidx.lifecycle.viewModelScope
import app.auth.SuccessResponse
import app.auth.ui.AuthViewModel
import app.auth.ui.ContextProvider
import app.glide.OrdersDataSource
import app.merchant.MerchantService
import kotlinx.coroutines.launch

class NotificationViewModel(
    val dataSource: MerchantService,
    val ordersRepo: OrdersDataSource,
    ctx: ContextProvider
) :
    AuthViewModel(ctx) {

    val statusLiveData = ordersRepo.storeName

    init {
        viewModelScope.launch {
            when (val response = dataSource.getMerchantProfile()) {
                is SuccessResponse -> {
                    ordersRepo.reloadOrders()
                    // A null user or id turns into the text "null" through toString and is stored
                    // as it is.
                    ordersRepo.setStoreName(response.body.user?.vetrinaTenantId.toString().trim())
                }
                else -> {}
            }
        }
    }
}
