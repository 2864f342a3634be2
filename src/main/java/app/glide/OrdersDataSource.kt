/*
 * Merges the live-state, API and preference contracts and adds filter and search getters.
 */
package app.glide

interface OrdersDataSource : OrdersLiveData, OrdersApi, OrderPreferences {
    suspend fun getOrderFilter(): String?
    suspend fun getOrderSearch(): String?
}
