/*
 * Receives private-channel callbacks for OrdersRealtimeRepository. Authentication failure and
 * subscription success are only logged, while every event's data is posted to the owner's
 * privateChannelNameLive, which the repository exposes as storeName.
 */
package app.glide

import android.util.Log
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent

class PrivateChannelListener(
    private val owner: OrdersRealtimeRepository
) : PrivateChannelEventListener {
    override fun onAuthenticationFailure(message: String?, e: Exception?) {
        Log.d("Pusher", "privateChannel onAuthenticationFailure>> $message")
    }

    override fun onSubscriptionSucceeded(channelName: String?) {
        Log.d("Pusher", "privateChannel onSubscriptionSucceeded>> $channelName")
    }

    override fun onEvent(event: PusherEvent?) {
        Log.d("Pusher", "privateChannel >> $event")
        // A null event posts the string "null", since toString on a null receiver returns that
        // text.
        owner.privateChannelNameLive.postValue(event?.data.toString())
    }

}
