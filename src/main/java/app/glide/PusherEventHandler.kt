package app.glide

import android.util.Log
import com.elnevik.portia.data.merchant.MerchantResponse
import com.elnevik.portia.data.orders.models.OrderLiveUpdate
import com.elnevik.portia.data.orders.models.StoreStatus
import com.elnevik.portia.data.remote.GenericResponse
import h9.e_2
import h9.g_2
import o9.k0_2

/**
 * Routes one kind of channel event, selected by [eventType], into the owner's live data.
 */
class PusherEventHandler(private val owner: OrdersRepository, private val eventType: Int) : g_2 {
    override fun c(event: e_2) {
        // Each instance handles only its own eventType. Any value outside 0–4 is handled as a
        // permission change.
        when (eventType) {
            0 -> {
                Log.d("Pusher", "new-orders-notification >> " + event.a())
                try {
                    // Decodes into untyped maps. If "data" is missing or null, the cast throws and
                    // the catch below handles it.
                    val json = owner.moshi.a(Any::class.java).a(event.a()) as Map<String, Any>
                    owner.payloadLive.l(json["data"] as Map<String, Any?>)
                    Log.d("KHA", "KHS")
                } catch (ex: Exception) {
                    // A decode failure is only printed, and payloadLive keeps its previous value.
                    ex.printStackTrace()
                }
            }

            1 -> {
                Log.d("Pusher", "new-orders >> " + event.a())
                // The event body is only logged, so any new-orders event shows the overlay.
                owner.overlayVisibleLive.l(true)
            }

            2 -> {
                Log.d("Pusher", "ongoing-orders >> " + event.a())
                owner.ordersEnabledLive.l(true)
            }

            3 -> {
                Log.d("Pusher", "change-store-status >> " + event.a())
                try {
                    val type = k0_2.f(
                        GenericResponse::class.java,
                        StoreStatus::class.java
                    )
                    val response =
                        owner.moshi.b<GenericResponse<StoreStatus>>(type).a(
                            event.a()
                        )
                    val status: StoreStatus? = response?.data
                    // This is assigned even when data is null, so a bodyless event clears the
                    // previous status.
                    owner.currentStatus = status
                    owner.statusLive.l(status?.isShouldGetDeliveryTime)
                    // A missing newOrderCount posts 0.
                    owner.storeIdLive.l(if ((response?.data?.newOrderCount) != null) (response?.data?.newOrderCount)!! else 0)
                    // A missing isAvailable posts false.
                    owner.storeOpenLive.l(
                        (if ((response?.data?.isAvailable) != null) (response?.data?.isAvailable)!! else false)
                    )
                    // This is true only when a delivery handler id is present. merchantIdLive then
                    // gets that id, or null.
                    owner.hasMerchantLive.l(response?.data?.deliveryHandlerId != null)
                    owner.merchantIdLive.l(response?.data?.deliveryHandlerId)
                    // preparationTime is a string: "15" posts 15, and a missing value posts 0 via
                    // "0". A non-numeric value throws, so storeFlagsLive below is never updated.
                    owner.countLive.l(response?.data?.let {
                        (it.preparationTime ?: "0")
                            .toInt()
                    })
                    // First is handler closed, second is delivering alone. Both are false when
                    // missing.
                    owner.storeFlagsLive.l(
                        Pair<Boolean, Boolean>(
                            (if ((response?.data?.isDeliveringHandlerClosed) != null) (response?.data?.isDeliveringHandlerClosed)!! else false),
                            (response?.data?.isDeliveringAlone() ?: false)
                        )
                    )

                } catch (apiError: Exception) {
                    // Values posted before the failure stay in place. Only the later updates are
                    // skipped.
                    apiError.printStackTrace()
                }
            }

            4 -> {
                Log.d("Pusher", "change-order-status >> " + event.a())
                try {
                    val type = k0_2.f(
                        GenericResponse::class.java,
                        OrderLiveUpdate::class.java
                    )
                    val response =
                        owner.moshi.b<GenericResponse<OrderLiveUpdate>>(type).a(
                            event.a()
                        )
                    // With !!, missing data throws and is caught, so null is never posted here.
                    owner.orderUpdatesLive.l(response?.data!!)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            else -> {
                Log.d("Pusher", "change-permission >> " + event.a())
                try {
                    val type = k0_2.f(
                        GenericResponse::class.java,
                        MerchantResponse.Merchant::class.java
                    )
                    val response =
                        owner.moshi.b<GenericResponse<MerchantResponse.Merchant>>(type).a(
                            event.a()
                        )
                    // Missing data throws here and is caught, so merchantLive keeps its last
                    // merchant.
                    owner.merchantLive.l(response?.data!!)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }
}
