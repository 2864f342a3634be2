package app.glide

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.livedata.EventLiveData
import com.elnevik.portia.data.merchant.MerchantResponse
import com.elnevik.portia.data.orders.models.OrderLiveUpdate
import com.elnevik.portia.data.orders.models.StoreStatus

/**
 * Exposes store status and order events as LiveData, fed by a private and a public channel named
 * after the store.
 */
class OrdersRealtimeRepository(
    private val pusher: g9.c_2,
    private val moshi: o9.g0_2
) : OrdersLiveData {

    /**
     * Last status from setStoreStatus; while null, isStoreOpen returns false.
     */
    private var currentStatus: StoreStatus? = null
    private val connectionListener = ConnectionStateListener()
    private var channel: h9.c_2? = null

    /**
     * Starts at 0 so observers get a value before the first status arrives.
     */
    private val storeIdLive = MutableLiveData<Int>().apply {
        value = 0
    }

    override val newOrdersCount: LiveData<Int>
        get() = storeIdLive

    /**
     * Starts as true until a status says otherwise.
     */
    private val storeOpenLive = MutableLiveData<Boolean>().apply {
        value = true
    }

    override val storeOpenFlag: LiveData<Boolean>
        get() = storeOpenLive

    /**
     * No initial value: observers receive nothing until setStoreStatus runs.
     */
    private val hasMerchantLive = MutableLiveData<Boolean>()
    override val isPermitted: LiveData<Boolean>
        get() = hasMerchantLive

    private val orderUpdatesLive = EventLiveData<OrderLiveUpdate>()
    override val orderLiveUpdate: LiveData<OrderLiveUpdate>
        get() = orderUpdatesLive

    private val merchantLive = EventLiveData<MerchantResponse.Merchant>()
    override val merchant: LiveData<MerchantResponse.Merchant>
        get() = merchantLive

    private val overlayVisibleLive = EventLiveData<Boolean>()
    override val isOnline: LiveData<Boolean>
        get() = overlayVisibleLive

    override suspend fun setStoreName(name: String) {
        // Both names come from the same argument, e.g. "abc" gives "tenant.abc" and
        // "private-tenant.abc".
        val channelName = "tenant.$name"
        val privateChannelName = "private-tenant.$name"
        if (!privateChannelName.startsWith("private-")) {
            throw IllegalArgumentException("Private channels must begin with 'private-'")
        }
        // Reuse the private channel if it is already subscribed
        channel = pusher.c.a[privateChannelName] as h9.c_2?
        if (channel == null) {
            val listener = PrivateChannelListener(this)
            // Checked before subscribing, so a missing authorizer fails here with nothing
            // subscribed.
            val authorizer = pusher.a.g
                ?: throw IllegalStateException("Cannot subscribe to a private or presence channel because no Authorizer has been set. Call PusherOptions.setAuthorizer() before connecting to Pusher")
            val privateChannel = i9.g_2(pusher.b, privateChannelName, authorizer, pusher.d)
            // Only the overlay event is bound on the private channel; the order events are bound
            // on the public one below.
            pusher.c.c(privateChannel, listener, EventName.CLIENT_HIDE_NOTIFICATION_OVERLAY.toString())
            channel = privateChannel
        }

        if (channelName.startsWith("private-")) {
            throw IllegalArgumentException("Please use the getPrivateChannel method")
        }
        if (channelName.startsWith("presence-")) {
            throw IllegalArgumentException("Please use the getPresenceChannel method")
        }
        // Subscribe to the public channel and bind its events only once
        if (pusher.c.a[channelName] == null) {
            val publicChannel = i9.a_2(channelName, pusher.d)
            pusher.c.c(publicChannel, null)
            publicChannel.apply {
                // Each event name gets its own index, 0 to 5; keep names and indexes paired when
                // adding or reordering.
                i(
                    EventName.NEW_ORDERS_NOTIFICATION.toString(),
                    PusherEventHandler(this@OrdersRealtimeRepository, 0)
                )
                i(
                    EventName.NEW_ORDERS.toString(),
                    PusherEventHandler(this@OrdersRealtimeRepository, 1)
                )
                i(
                    EventName.ONGOING_ORDERS.toString(),
                    PusherEventHandler(this@OrdersRealtimeRepository, 2)
                )
                i(
                    EventName.CHANGE_STORE_STATUS.toString(),
                    PusherEventHandler(this@OrdersRealtimeRepository, 3)
                )
                i(
                    EventName.CHANGE_ORDER_STATUS.toString(),
                    PusherEventHandler(this@OrdersRealtimeRepository, 4)
                )
                i(
                    EventName.CHANGE_PERMISSION.toString(),
                    PusherEventHandler(this@OrdersRealtimeRepository, 5)
                )
            }
        }
    }

    private val ordersEnabledLive = EventLiveData<Boolean>()
    override val showEmpty: LiveData<Boolean>
        get() = ordersEnabledLive

    /**
     * Builds the same two channel names as setStoreName, from its argument.
     */
    override suspend fun setLanguage(lang: String) {
        pusher.a("tenant.$lang")
        pusher.a("private-tenant.$lang")
    }

    private val merchantIdLive = MutableLiveData<Int>()
    override val readyCount: LiveData<Int>
        get() = merchantIdLive

    private val countLive = MutableLiveData<Int>()
    override val pendingCount: LiveData<Int>
        get() = countLive

    private val statusLive = MutableLiveData<Int>()
    override val ongoingCount: LiveData<Int>
        get() = statusLive

    private val payloadLive = EventLiveData<Map<String, Any?>>()
    override val pushPayload: LiveData<Map<String, Any?>>
        get() = payloadLive

    val privateChannelNameLive = MutableLiveData<String>()
    override val storeName: LiveData<String>
        get() = privateChannelNameLive

    override suspend fun isStoreOpen(): Boolean {
        // True only when a status is set, has no deliveryHandlerId and has shouldGetDeliveryTime
        // equal to 1.
        return if (currentStatus?.deliveryHandlerId != null ||
            currentStatus?.shouldGetDeliveryTime != 1
        ) {
            false
        } else {
            true
        }
    }

    private val storeFlagsLive = MutableLiveData<Pair<Boolean, Boolean>>()
    override val storeFlags: LiveData<Pair<Boolean, Boolean>>
        get() = storeFlagsLive

    override suspend fun setStoreStatus(storeStatus: StoreStatus) {
        // postValue is used, so this may run on any thread; if several posts land before the main
        // thread runs, observers get only the last one.
        storeIdLive.postValue(storeStatus.newOrder)
        storeOpenLive.postValue(storeStatus.available)
        hasMerchantLive.postValue(storeStatus.deliveryHandlerId != null)
        merchantIdLive.postValue(storeStatus.deliveryHandlerId)
        // A null preparationTime becomes 0; toInt drops any fraction.
        countLive.postValue(storeStatus.preparationTime?.toInt() ?: 0)
        // Set directly, so isStoreOpen sees the new status before observers get the posted values.
        currentStatus = storeStatus
        statusLive.postValue(storeStatus.shouldGetDeliveryTime)
        storeFlagsLive.postValue(
            Pair(
                storeStatus.isDeliveringHandlerClosed ?: false,
                storeStatus.isDeliveringAlone()
            )
        )
    }

    /**
     * Does nothing until setStoreName has set channel.
     */
    override suspend fun setNewOrderCount(newOrderCount: Int) {
        try {
            Log.d("Pusher", "triggerHideNotificationOverlay >> $newOrderCount")
            // Same text as CLIENT_HIDE_NOTIFICATION_OVERLAY, the event bound on the private
            // channel.
            channel?.j("client-hide-notification-overlay",newOrderCount.toString())
        }catch (e:Exception){}
    }

    override suspend fun reloadOrders() {
        // If already connected, nothing is done.
        when (connectionListener.connectionState) {
            j9.b_2.CONNECTED -> {
            }
            else -> {
                // Listen to every state change, then queue the connect on the event thread
                (pusher.b as l9.d_2).c[j9.b_2.ALL]!!.add(connectionListener)
                val connection = pusher.b as l9.d_2
                connection.a.c(l9.b_2(connection))
            }
        }
    }

    override suspend fun refreshOrders() {
        // Only an open connection is closed; the disconnect runs on the event thread
        if ((pusher.b as l9.d_2).h == j9.b_2.CONNECTED) {
            val connection = pusher.b as l9.d_2
            connection.a.c(l9.c_2(connection))
        }
    }

    /**
     * toString gives the event names used when binding, so changing a string changes which events
     * are received.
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

    internal class ConnectionStateListener : j9.a_2 {
        /**
         * Starts as DISCONNECTED, so the first reloadOrders always goes to the connect branch.
         */
        var connectionState: j9.b_2 = j9.b_2.DISCONNECTED
        override fun a(message: String?, code: String?, e: Exception?) {
            Log.d("Pusher", "Exception >> $message")
        }

        override fun b(change: j9.c_2) {
            connectionState = change.b
            Log.d("Pusher", "State >> ${change.b.name}")
        }

    }
}
