/*
 * Feeds Firebase data messages straight into AppMessagingService.onMessageReceived and checks how
 * each one is shown. In overlay mode a new order attaches a NotificationOverlayView, kept in
 * overlayViews under its order id, and plays a ringtone that follows the remember-me setting. A
 * client-hide-notification-overlay event from a second Pusher client on the private channel
 * detaches that overlay. Opening the order's details detaches it too and sends that event to the
 * other devices. With auto-accept off, orders and other categories become system notifications
 * whose content intents deep-link into order details. The service is created with the test
 * instance, before AppRun starts.
 */
package com.elnevik.portia.ui.live

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import androidx.core.os.bundleOf
import app.merchant.MerchantService
import app.notification.NotificationOverlayView
import com.elnevik.portia.R
import com.elnevik.portia.services.AppMessagingService
import com.elnevik.portia.ui.AppActivity
import com.elnevik.portia.ui.AppRun
import com.google.firebase.messaging.RemoteMessage
import com.pusher.client.Pusher
import com.pusher.client.PusherOptions
import com.pusher.client.channel.PrivateChannelEventListener
import com.pusher.client.channel.PusherEvent
import com.pusher.client.util.HttpChannelAuthorizer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import stubs.PusherServer
import java.util.Collections

@RunWith(RobolectricTestRunner::class)
class PushMessagesTest {

    private val service = Robolectric.setupService(AppMessagingService::class.java)

    /**
     * A new-order data message sent to the store's topic; the id becomes both the overlay key and
     * the notification id.
     */
    private fun newOrder(id: Int) = RemoteMessage(bundleOf(
        "category" to "NewOrderCategory", "portia_id" to "$id", "amount" to "12.50", "currency_ar" to "ر.س",
        "body_ar" to "بيتزا كبيرة", "delivery_method" to "store_pickup", "from" to "/topics/7_android"))

    /** The deep link an intent carries: its destination and that destination's arguments. */
    private fun Intent.deepLink() = getIntArrayExtra("android-support-nav:controller:deepLinkIds")!!.last() to
        getBundleExtra("android-support-nav:controller:deepLinkExtras")

    @Test
    fun aNewOrderRingsInOverlayModeUntilAnyDeviceHidesItElseComesAsANotificationThatOpensTheOrder() = AppRun().use { app ->
        val merchant = app.signIn()
        // The app's own subscription must be live before the second client joins, so events
        // between them have a listener.
        assertTrue(app.runUntil { app.pusher.subscribers("private-tenant.7") == 1 })
        val ringtones = Collections.synchronizedList(mutableListOf<DataSource>())
        // Every data source a MediaPlayer is given is recorded here, and each gets 3000 ms of
        // media info so it can play.
        ShadowMediaPlayer.setMediaInfoProvider { ringtones.add(it); ShadowMediaPlayer.MediaInfo(3000, 0) }
        // another device of the store, on the same private channel
        val otherDevice = Pusher(PusherServer.KEY, PusherOptions().setHost("127.0.0.1").setWsPort(app.pusher.port).setUseTLS(false)
            .setChannelAuthorizer(HttpChannelAuthorizer(app.server.baseUrl() + "broadcasting/auth").apply {
                // The stub's broadcasting/auth endpoint authorizes the private subscription with
                // the merchant's latest token.
                setHeaders(mapOf("Authorization" to "Bearer " + merchant.tokens.last()))
            }))
        val hidden = Collections.synchronizedList(mutableListOf<String>())
        otherDevice.connect()
        // Listens for client-hide-notification-overlay and records each event's data, which is the
        // order id.
        val channel = otherDevice.subscribePrivate("private-tenant.7", object : PrivateChannelEventListener {
            override fun onEvent(event: PusherEvent) { hidden.add(event.data) }
            override fun onSubscriptionSucceeded(channelName: String) {}
            override fun onAuthenticationFailure(message: String, e: Exception) {}
        }, "client-hide-notification-overlay")
        try {
            assertTrue(app.runUntil { channel.isSubscribed })
            // Reads the overlay's private mediaPlayer field by reflection, to check whether it is
            // ringing.
            val playing = { overlay: View -> (NotificationOverlayView::class.java.getDeclaredField("mediaPlayer").apply { isAccessible = true }.get(overlay) as MediaPlayer).isPlaying }

            service.onMessageReceived(newOrder(5))
            assertTrue(app.runUntil { NotificationOverlayView.overlayViews["5"]?.isAttachedToWindow == true })
            val first = NotificationOverlayView.overlayViews["5"]!!
            assertTrue(playing(first))
            // the store's ringtone setting: the high alert by default
            assertEquals(DataSource.toDataSource("android.resource://com.elnevik.portia/" + R.raw.high_alert), ringtones.last())
            // A hide event from the other device must detach this device's overlay and stop its
            // player.
            channel.trigger("client-hide-notification-overlay", "5")
            assertTrue(app.runUntil { !first.isAttachedToWindow && "5" !in NotificationOverlayView.overlayViews })
            assertTrue(!playing(first))

            // With remember-me false, the next overlay must use the low alert instead of the high
            // alert.
            runBlocking { GlobalContext.get().get<MerchantService>().setRememberMe(false) }
            service.onMessageReceived(newOrder(6))
            assertTrue(app.runUntil { NotificationOverlayView.overlayViews["6"]?.isAttachedToWindow == true })
            assertEquals(DataSource.toDataSource("android.resource://com.elnevik.portia/" + R.raw.low_alert), ringtones.last())
            NotificationOverlayView.overlayViews["6"]!!.findViewById<View>(R.id.btnGoToDetails)!!.performClick()
            // The details button removes the overlay at once, with no wait, and starts an activity
            // from the application.
            assertTrue("6" !in NotificationOverlayView.overlayViews)
            val link = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.deepLink()
            assertEquals(R.id.orderDetailsFragment, link.first)
            assertEquals(6, link.second!!.getInt("portiaID"))
            // the other devices stop ringing for this order
            assertTrue(app.runUntil { hidden == listOf("6") })

            // overlay mode off: the order comes as a notification
            runBlocking { GlobalContext.get().get<MerchantService>().setAutoAccept(false) }
            service.onMessageReceived(newOrder(7))
            val notifications = shadowOf(app.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            // The notification id is the order id, 7.
            assertTrue(app.runUntil { notifications.getNotification(7) != null })
            // The content text joins the body, "...", the amount and the currency.
            assertTrue(shadowOf(notifications.getNotification(7)).contentText.startsWith("بيتزا كبيرة...12.50 ر.س"))
            // any other data message: one notification in the merchant's language, linked by its category
            service.onMessageReceived(RemoteMessage(bundleOf("category" to "FailedOrderCategory", "portia_id" to "8",
                "title_ar" to "فشل الدفع", "message_ar" to "لم يكتمل دفع الطلب", "title_en" to "Payment failed")))
            // A category other than a new order is posted with id 0, titled from title_ar rather
            // than title_en.
            assertTrue(app.runUntil { notifications.getNotification(0) != null })
            assertEquals("فشل الدفع", shadowOf(notifications.getNotification(0)).contentTitle)
            assertEquals(R.id.orderDetailsFragment to 8, shadowOf(notifications.getNotification(0).contentIntent).savedIntents.last()
                .deepLink().let { it.first to it.second!!.getInt("portiaID") })
            // app.controller is replaced with an AppActivity launched from notification 7's saved
            // content intent, which must land on that order's details.
            app.controller = Robolectric.buildActivity(AppActivity::class.java,
                shadowOf(notifications.getNotification(7).contentIntent).savedIntents.last()).setup()
            assertTrue(app.runUntil { app.destinationName() == "orderDetailsFragment" })
            assertEquals(7, app.navController.currentBackStackEntry!!.arguments!!.getInt("portiaID"))
        } finally {
            // The second client is disconnected even when an assertion above fails.
            otherDevice.disconnect()
        }
    }
}
