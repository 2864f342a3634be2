/*
 * Turns realtime channel events into LiveData posts on an OrdersRealtimeRepository. The integer
 * given at construction fixes which of six branches every event takes. Each branch logs the raw
 * payload, decodes it with the owner's Moshi instance where needed, and posts to the owner's live
 * fields. Decoding and cast failures inside each try are caught and printed rather than thrown.
 * Posts use postValue, which may be called off the main thread.
 */
package app.glide

import android.util.Log
import com.elnevik.portia.data.merchant.MerchantResponse
import com.elnevik.portia.data.orders.models.OrderLiveUpdate
import com.elnevik.portia.data.orders.models.StoreStatus
import com.elnevik.portia.data.remote.GenericResponse
import com.pusher.client.channel.PusherEvent
import com.pusher.client.channel.SubscriptionEventListener
import com.squareup.moshi.Types

/**
 * Routes one kind of channel event, selected by [eventType], into the owner's live data.
 */
class PusherEventHandler(private val owner: OrdersRealtimeRepository, private val eventType: Int) : SubscriptionEventListener {
    override fun onEvent(event: PusherEvent) {
        // Values 0 to 4 select fixed event kinds, and any other value, negatives included, falls
        // to the permission branch at the end.
        when (eventType) {
            0 -> {
                Log.d("Pusher", "new-orders-notification >> " + event.data)
                try {
                    // Decodes to an untyped tree in which a JSON object becomes a Map, and the
                    // cast checks only that it is a Map, not its key or value types.
                    val json = owner.moshi.adapter(Any::class.java).fromJson(event.data) as Map<String, Any>
                    // Posts only the nested "data" object, and if that key is missing or not an
                    // object the cast throws and is caught, so nothing is posted.
                    owner.payloadLive.postValue(json["data"] as Map<String, Any?>)
                    Log.d("KHA", "KHS")
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            1 -> {
                Log.d("Pusher", "new-orders >> " + event.data)
                // Branches 1 and 2 use the payload only for logging and post true for every event.
                owner.overlayVisibleLive.postValue(true)
            }

            2 -> {
                Log.d("Pusher", "ongoing-orders >> " + event.data)
                owner.ordersEnabledLive.postValue(true)
            }

            3 -> {
                Log.d("Pusher", "change-store-status >> " + event.data)
                try {
                    // Builds the GenericResponse<StoreStatus> type so Moshi decodes the envelope
                    // and the nested status in one pass.
                    val type = Types.newParameterizedType(
                        GenericResponse::class.java,
                        StoreStatus::class.java
                    )
                    val response =
                        owner.moshi.adapter<GenericResponse<StoreStatus>>(type).fromJson(
                            event.data
                        )
                    val status: StoreStatus? = response?.data
                    // Kept on the owner as well as posted, and a null response or null data leaves
                    // it null.
                    owner.currentStatus = status
                    // shouldGetDeliveryTime may itself be null and is posted as it is.
                    owner.statusLive.postValue(status?.shouldGetDeliveryTime)
                    // A missing newOrder posts 0.
                    owner.storeIdLive.postValue(if ((response?.data?.newOrder) != null) (response?.data?.newOrder)!! else 0)
                    // A missing available posts false.
                    owner.storeOpenLive.postValue(
                        (if ((response?.data?.available) != null) (response?.data?.available)!! else false)
                    )
                    // Posts true exactly when a delivery handler id is present, next to the id
                    // itself, which may be null.
                    owner.hasMerchantLive.postValue(response?.data?.deliveryHandlerId != null)
                    owner.merchantIdLive.postValue(response?.data?.deliveryHandlerId)
                    // For example, "15" posts 15, a missing _preparationTime posts 0, and null
                    // data posts null. A non-numeric string throws NumberFormatException, caught
                    // below, after the earlier posts here have already been made and before
                    // storeFlagsLive is posted.
                    owner.countLive.postValue(response?.data?.let {
                        (it._preparationTime ?: "0")
                            .toInt()
                    })
                    // The first element is whether the delivering handler is closed and the second
                    // is whether the store delivers alone, each defaulting to false when missing.
                    owner.storeFlagsLive.postValue(
                        Pair<Boolean, Boolean>(
                            (if ((response?.data?.isDeliveringHandlerClosed) != null) (response?.data?.isDeliveringHandlerClosed)!! else false),
                            (response?.data?.isDeliveringAlone ?: false)
                        )
                    )

                } catch (apiError: Exception) {
                    apiError.printStackTrace()
                }
            }

            4 -> {
                Log.d("Pusher", "change-order-status >> " + event.data)
                try {
                    val type = Types.newParameterizedType(
                        GenericResponse::class.java,
                        OrderLiveUpdate::class.java
                    )
                    val response =
                        owner.moshi.adapter<GenericResponse<OrderLiveUpdate>>(type).fromJson(
                            event.data
                        )
                    // A null response or null data throws at the !! and is caught, so no update is
                    // posted.
                    owner.orderUpdatesLive.postValue(response?.data!!)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            else -> {
                Log.d("Pusher", "change-permission >> " + event.data)
                try {
                    val type = Types.newParameterizedType(
                        GenericResponse::class.java,
                        MerchantResponse.Merchant::class.java
                    )
                    val response =
                        owner.moshi.adapter<GenericResponse<MerchantResponse.Merchant>>(type).fromJson(
                            event.data
                        )
                    // As in branch 4, a null response or null data ends in the catch without
                    // posting.
                    owner.merchantLive.postValue(response?.data!!)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }
}
