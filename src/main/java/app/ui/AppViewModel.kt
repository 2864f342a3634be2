/*
 * Runs the main screen's background work. Creating it starts an orders reload and begins
 * forwarding every push payload from the orders data source to the notification handler. Each
 * public action launches a job in viewModelScope, so clearing the view model cancels all of them.
 * Several actions pass this view model to a helper coroutine object. The EventLiveData and
 * connected fields are the outputs that observers watch.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.auth.ui.AuthViewModel
import app.auth.ui.ContextProvider
import app.glide.OrdersDataSource
import app.merchant.MerchantService
import app.push.AppPushNotificationHandler
import app.push.TopicSubscription
import app.livedata.EventLiveData
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AppViewModel(internal val dataSource: MerchantService,
                   internal val ordersDataSource: OrdersDataSource,
                   internal val pushNotification: TopicSubscription,
                   ctx: ContextProvider) : AuthViewModel(ctx) {
    val events = EventLiveData<Any>()
    val errorMessages = EventLiveData<String>()
    val successFlags = EventLiveData<Boolean>()
    val statusCodes = EventLiveData<Int>()
    val connectedState = MutableLiveData<Boolean>()
    val connected: LiveData<Boolean> = connectedState

    internal var retryCount = 0

    /**
     * Runs on construction, so the first orders reload starts as soon as the view model exists.
     */
    init {
        connectToWebSockets()

        // Every incoming data map is shown as a notification, values turned into strings
        viewModelScope.launch {
            // Collection lasts until viewModelScope is cancelled. Each emitted map is turned into
            // a string-valued map before it is handed to the handler.
            ordersDataSource.pushPayload.asFlow().collect { map ->
                AppPushNotificationHandler.handleIncomingNotification(getContext(), null, null, map.mapValues { it.value.toString() })
            }
        }
    }

    private fun connectToWebSockets() {
        viewModelScope.launch {
            ordersDataSource.reloadOrders()
        }
    }

    /**
     * Does the same reload as the one started in init, for callers that need to fetch orders
     * again.
     */
    fun reconnect() {
        viewModelScope.launch {
            ordersDataSource.reloadOrders()
        }
    }

    fun subscribeToTopics() {
        viewModelScope.launch { TopicSubscriptionCoroutine(this@AppViewModel).invokeSuspend() }
    }

    /**
     * Hands the store's address (from the last store status) to the activity, which opens it.
     */
    fun visitStore() {
        viewModelScope.launch { StoreLinkCoroutine(this@AppViewModel).invokeSuspend() }
    }

    fun createTestOrder() {
        viewModelScope.launch { CreateTestOrderCoroutine(this@AppViewModel).invokeSuspend() }
    }

    /**
     * A new test order shows up once the orders are loaded again.
     */
    fun onTestOrderCreated() = reconnect()

    /**
     * clearCachedData is passed unchanged to the logout coroutine.
     */
    fun logout(clearCachedData: Boolean) {
        viewModelScope.launch { LogoutCoroutine(this@AppViewModel, clearCachedData).invokeSuspend() }
    }

    fun getAdvertisementsCount() {
        viewModelScope.launch { AdsCountCoroutine(this@AppViewModel).invokeSuspend() }
    }

    /**
     * The base class's retry hook reloads orders, just as reconnect does.
     */
    override fun retry() {
        viewModelScope.launch {
            ordersDataSource.reloadOrders()
        }
    }
}
