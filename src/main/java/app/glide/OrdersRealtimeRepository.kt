/*
 * Bridges one Pusher client to LiveData streams for the orders screens. setStoreName subscribes a
 * private channel for the overlay client event and a public channel whose six order events go to
 * PusherEventHandler instances, while setStoreStatus fans one StoreStatus into several streams and
 * caches it for isStoreOpen. reloadOrders and refreshOrders connect and disconnect the shared
 * client, and ConnectionStateListener records the state. Values are written with postValue, so
 * callbacks off the main thread can feed observers; setLanguage undoes setStoreName only when
 * given the same string.
 */
package app.glide

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.EventLiveData
import com.pusher.client.Pusher
import com.pusher.client.channel.PrivateChannel
import com.pusher.client.connection.ConnectionEventListener
import com.pusher.client.connection.ConnectionState
import com.pusher.client.connection.ConnectionStateChange
import com.squareup.moshi.Moshi
import com.elnevik.portia.data.merchant.MerchantResponse
import com.elnevik.portia.data.orders.models.OrderLiveUpdate
import com.elnevik.portia.data.orders.models.StoreStatus

class OrdersRealtimeRepository(
    private val pusher: Pusher,
    internal val moshi: Moshi
) : OrdersLiveData {

    /**
     * Last status passed to setStoreStatus; null until then, which makes isStoreOpen return false.
     */
    internal var currentStatus: StoreStatus? = null
    /**
     * Reports DISCONNECTED until reloadOrders hands it to connect, since only then does it receive
     * state changes.
     */
    private val connectionListener = ConnectionStateListener()
    /**
     * Private channel used by setNewOrderCount; stays null until setStoreName runs.
     */
    private var channel: PrivateChannel? = null

    /**
     * Starts at 0 and later carries storeStatus.newOrder, exposed as newOrdersCount.
     */
    internal val storeIdLive = MutableLiveData<Int>().apply {
        value = 0
    }

    override val newOrdersCount: LiveData<Int>
        get() = storeIdLive

    /**
     * Starts true, so observers see an open store before any status arrives.
     */
    internal val storeOpenLive = MutableLiveData<Boolean>().apply {
        value = true
    }

    override val storeOpenFlag: LiveData<Boolean>
        get() = storeOpenLive

    /**
     * No initial value: observers get nothing until setStoreStatus posts whether a
     * deliveryHandlerId is present.
     */
    internal val hasMerchantLive = MutableLiveData<Boolean>()
    override val isPermitted: LiveData<Boolean>
        get() = hasMerchantLive

    internal val orderUpdatesLive = EventLiveData<OrderLiveUpdate>()
    override val orderLiveUpdate: LiveData<OrderLiveUpdate>
        get() = orderUpdatesLive

    internal val merchantLive = EventLiveData<MerchantResponse.Merchant>()
    override val merchant: LiveData<MerchantResponse.Merchant>
        get() = merchantLive

    internal val overlayVisibleLive = EventLiveData<Boolean>()
    override val isOnline: LiveData<Boolean>
        get() = overlayVisibleLive

    /**
     * For name "42" this uses "tenant.42" and "private-tenant.42"; each channel is subscribed only
     * when the client does not already hold it, so repeat calls add no duplicate bindings.
     */
    override suspend fun setStoreName(name: String) {
        val channelName = "tenant.$name"
        val privateChannelName = "private-tenant.$name"
        if (!privateChannelName.startsWith("private-")) {
            throw IllegalArgumentException("Private channels must begin with 'private-'")
        }
        // Reuse the private channel if it is already subscribed
        channel = pusher.getPrivateChannel(privateChannelName)
        if (channel == null) {
            // The listener posts each private-channel event's data into privateChannelNameLive.
            val listener = PrivateChannelListener(this)
            // subscribePrivate checks the authorizer before subscribing, so a missing one fails
            // here with nothing subscribed.
            // Only the overlay event is bound on the private channel; the order events are bound
            // on the public one below.
            val privateChannel = pusher.subscribePrivate(privateChannelName, listener, EventName.CLIENT_HIDE_NOTIFICATION_OVERLAY.toString())
            channel = privateChannel
        }

        if (channelName.startsWith("private-")) {
            throw IllegalArgumentException("Please use the getPrivateChannel method")
        }
        if (channelName.startsWith("presence-")) {
            throw IllegalArgumentException("Please use the getPresenceChannel method")
        }
        // Subscribe to the public channel and bind its events only once
        if (pusher.getChannel(channelName) == null) {
            val publicChannel = pusher.subscribe(channelName)
            publicChannel.apply {
                // Each handler gets this repository and an index, 0 through 5, in the order the
                // events are bound here.
                bind(
                    EventName.NEW_ORDERS_NOTIFICATION.toString(),
                    PusherEventHandler(this@OrdersRealtimeRepository, 0)
                )
                bind(
                    EventName.NEW_ORDERS.toString(),
                    PusherEventHandler(this@OrdersRealtimeRepository, 1)
                )
                bind(
                    EventName.ONGOING_ORDERS.toString(),
                    PusherEventHandler(this@OrdersRealtimeRepository, 2)
                )
                bind(
                    EventName.CHANGE_STORE_STATUS.toString(),
                    PusherEventHandler(this@OrdersRealtimeRepository, 3)
                )
                bind(
                    EventName.CHANGE_ORDER_STATUS.toString(),
                    PusherEventHandler(this@OrdersRealtimeRepository, 4)
                )
                bind(
                    EventName.CHANGE_PERMISSION.toString(),
                    PusherEventHandler(this@OrdersRealtimeRepository, 5)
                )
            }
        }
    }

    /**
     * Exposed as showEmpty.
     */
    internal val ordersEnabledLive = EventLiveData<Boolean>()
    override val showEmpty: LiveData<Boolean>
        get() = ordersEnabledLive

    /**
     * Builds both channel names with the same patterns as setStoreName; the channel field is left
     * as it was.
     */
    override suspend fun setLanguage(lang: String) {
        pusher.unsubscribe("tenant.$lang")
        pusher.unsubscribe("private-tenant.$lang")
    }

    /**
     * Carries deliveryHandlerId, exposed as readyCount; posts null when the status has none.
     */
    internal val merchantIdLive = MutableLiveData<Int>()
    override val readyCount: LiveData<Int>
        get() = merchantIdLive

    /**
     * Preparation time converted with toInt, 0 when null, exposed as pendingCount.
     */
    internal val countLive = MutableLiveData<Int>()
    override val pendingCount: LiveData<Int>
        get() = countLive

    /**
     * Carries shouldGetDeliveryTime, exposed as ongoingCount.
     */
    internal val statusLive = MutableLiveData<Int>()
    override val ongoingCount: LiveData<Int>
        get() = statusLive

    internal val payloadLive = EventLiveData<Map<String, Any?>>()
    override val pushPayload: LiveData<Map<String, Any?>>
        get() = payloadLive

    /**
     * Written by PrivateChannelListener with the data string of each private-channel event.
     */
    val privateChannelNameLive = MutableLiveData<String>()
    override val storeName: LiveData<String>
        get() = privateChannelNameLive

    /**
     * True only when the cached status has no deliveryHandlerId and shouldGetDeliveryTime is 1. A
     * null status gives null != 1, so false; handler 7 gives false; handler null with flag 0 gives
     * false.
     */
    override suspend fun isStoreOpen(): Boolean {
        return if (currentStatus?.deliveryHandlerId != null ||
            currentStatus?.shouldGetDeliveryTime != 1
        ) {
            false
        } else {
            true
        }
    }

    /**
     * First is isDeliveringHandlerClosed with null read as false, second is isDeliveringAlone.
     */
    internal val storeFlagsLive = MutableLiveData<Pair<Boolean, Boolean>>()
    override val storeFlags: LiveData<Pair<Boolean, Boolean>>
        get() = storeFlagsLive

    /**
     * LiveData values arrive later through postValue, but currentStatus is assigned directly, so
     * isStoreOpen sees the new status as soon as this returns.
     */
    override suspend fun setStoreStatus(storeStatus: StoreStatus) {
        storeIdLive.postValue(storeStatus.newOrder)
        storeOpenLive.postValue(storeStatus.available)
        hasMerchantLive.postValue(storeStatus.deliveryHandlerId != null)
        merchantIdLive.postValue(storeStatus.deliveryHandlerId)
        countLive.postValue(storeStatus._preparationTime?.toInt() ?: 0)
        currentStatus = storeStatus
        statusLive.postValue(storeStatus.shouldGetDeliveryTime)
        storeFlagsLive.postValue(
            Pair(
                storeStatus.isDeliveringHandlerClosed ?: false,
                storeStatus.isDeliveringAlone
            )
        )
    }

    /**
     * Sends the count as a string client event on the private channel; nothing happens while
     * channel is null, and any exception from trigger is dropped.
     */
    override suspend fun setNewOrderCount(newOrderCount: Int) {
        try {
            Log.d("Pusher", "triggerHideNotificationOverlay >> $newOrderCount")
            // The event name is spelled out and must match
            // EventName.CLIENT_HIDE_NOTIFICATION_OVERLAY.
            channel?.trigger("client-hide-notification-overlay",newOrderCount.toString())
        }catch (e:Exception){}
    }

    override suspend fun reloadOrders() {
        // Uses the listener's recorded state, so the first call always connects because the
        // listener starts DISCONNECTED.
        when (connectionListener.connectionState) {
            ConnectionState.CONNECTED -> {
            }
            else -> {
                // Listen to every state change, then queue the connect on the event thread
                pusher.connect(connectionListener, ConnectionState.ALL)
            }
        }
    }

    /**
     * Checks the client's own connection state rather than the listener's.
     */
    override suspend fun refreshOrders() {
        // Only an open connection is closed; the disconnect runs on the event thread
        if (pusher.connection.state == ConnectionState.CONNECTED) {
            pusher.disconnect()
        }
    }

    /**
     * toString gives the wire event names; Pusher client events must start with "client-".
     */
    internal enum class EventName {
        NEW_ORDERS {
            override fun toString() = "new-orders"
        },
        ONGOING_ORDERS {
            override fun toString() = "ongoing-orders"
        },
        CHANGE_STORE_STATUS {
            override fun toString() = "change-store-status"
        },
        CHANGE_ORDER_STATUS {
            override fun toString() = "change-order-status"
        },
        CLIENT_HIDE_NOTIFICATION_OVERLAY {
            override fun toString() = "client-hide-notification-overlay"
        },
        NEW_ORDERS_NOTIFICATION {
            override fun toString() = "new-orders-notification"
        },
        CHANGE_PERMISSION {
            override fun toString() = "change-permission"
        },

    }

    /**
     * Keeps the latest state from each change; onError only logs, so errors leave connectionState
     * untouched.
     */
    internal class ConnectionStateListener : ConnectionEventListener {
        var connectionState: ConnectionState = ConnectionState.DISCONNECTED
        override fun onError(message: String?, code: String?, e: Exception?) {
            Log.d("Pusher", "Exception >> $message")
        }

        override fun onConnectionStateChange(change: ConnectionStateChange) {
            connectionState = change.currentState
            Log.d("Pusher", "State >> ${change.currentState.name}")
        }

    }
}
