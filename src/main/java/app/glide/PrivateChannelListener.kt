package app.glide

import android.util.Log

class PrivateChannelListener(
    private val owner: OrdersRealtimeRepository
) : h9.d_2 {
    override fun a(message: String?, e: Exception?) {
        Log.d("Pusher", "privateChannel onAuthenticationFailure>> $message")
    }

    override fun b(channelName: String?) {
        Log.d("Pusher", "privateChannel onSubscriptionSucceeded>> $channelName")
    }

    override fun c(event: h9.e_2?) {
        Log.d("Pusher", "privateChannel >> $event")
        // A null event posts the string "null", because Kotlin's toString on null returns "null".
        owner.privateChannelNameLive.postValue(event?.a().toString())
    }

}
