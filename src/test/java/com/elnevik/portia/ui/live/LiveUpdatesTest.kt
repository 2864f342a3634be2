/*
 * Exercises the realtime links that open after sign-in. These are the store's Pusher channels
 * "tenant.7" and "private-tenant.7" and its Firebase topic. The stub server publishes events on
 * them that change the status switch, the badge on the first orders tab, the saved permissions,
 * the system notifications and the order list. Helpers find the OrdersFragment child page and that
 * tab. await wraps runUntil so that a timeout reports the screen, the badge, the subscription and
 * every request made. Each test first awaits the initial loads, so they cannot land after an event
 * and undo it.
 */
package com.elnevik.portia.ui.live

import android.app.NotificationManager
import android.content.Context
import android.view.View
import app.auth.SuccessResponse
import app.merchant.MerchantService
import app.orders2.OrdersFragment
import app.ui2.LogoutDialog
import com.elnevik.portia.R
import com.elnevik.portia.ui.AppRun
import com.elnevik.portia.ui.orderDetails.OrderDetailsFragment
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.OrdersApi

@RunWith(RobolectricTestRunner::class)
class LiveUpdatesTest {

    /**
     * Wraps event data in the success, errors, data and message shape that published events carry.
     */
    private fun envelope(data: Any) = mapOf("success" to true, "errors" to listOf<Any>(), "data" to data, "message" to "")

    /**
     * first() throws if the current fragment holds no OrdersFragment child.
     */
    private fun AppRun.ordersPage() = currentFragment().childFragmentManager.fragments.filterIsInstance<OrdersFragment>().first()

    private fun AppRun.newTab() = currentFragment().requireView().findViewById<TabLayout>(R.id.ordersTabs)!!.getTabAt(0)!!

    /** Waits for [done]; a failure tells what the screen showed then, and what the app asked of the API. */
    private fun AppRun.await(shown: () -> Any?, done: () -> Boolean) = runUntil(done = done).let {
        // The failure message is built on every call, so shown, newTab and subscribed must not
        // throw even when the wait succeeded.
        assertTrue("${shown()}, badge ${newTab().badge?.number}, subscribed ${subscribed()}, requests ${server.requests}", it)
    }

    @Test
    fun signInJoinsTheStoreChannelsAndTopicAndSignOutLeavesThem() = AppRun().use { app ->
        app.signIn()
        // the private channel needs the API's signature for this connection
        assertTrue(app.runUntil { app.subscribed() })
        // The Firebase topic joined is the store id followed by "_android", store 7 here.
        assertTrue("7_android" in FirebaseMessaging.getInstance().topics)
        app.openDrawerItem(R.id.logout)
        val dialog = { app.activity.supportFragmentManager.findFragmentByTag("ConfirmationLogoutDialogFragment") as LogoutDialog? }
        assertTrue(app.runUntil { dialog()?.view != null })
        dialog()!!.view!!.findViewById<View>(R.id.accept)!!.performClick()
        // Sign-out must leave no subscriber on either channel of store 7.
        assertTrue(app.runUntil { app.pusher.subscribers("tenant.7") == 0 && app.pusher.subscribers("private-tenant.7") == 0 })
        assertFalse("7_android" in FirebaseMessaging.getInstance().topics)
    }

    @Test
    fun storeStatusPermissionAndNotificationEventsReachTheScreens() = AppRun().use { app ->
        val merchant = app.signIn { it.status["new-order"] = 1; it.permissions["receive"] = false }
        val switch = app.ordersPage().viewBinding.toolbar.statusSwitch
        val shown = { "switch checked ${switch.isChecked}, enabled ${switch.isEnabled}" }
        // the first status (its badge) and the saved profile (no receive: the switch greys) are in, so neither lands after an event
        app.await(shown) { app.subscribed() && app.newTab().badge?.number == 1 && switch.isChecked && !switch.isEnabled }

        merchant.status["available"] = false
        merchant.status["new-order"] = 3
        // The whole status map goes out on change-store-status; "available" false should uncheck
        // the switch, and "new-order" 3 should set the badge.
        app.server.events.publish(merchant, "change-store-status", envelope(merchant.status))
        app.await(shown) { !switch.isChecked && app.newTab().badge?.number == 3 }

        val permissions = listOf(mapOf("name" to "receive", "value" to true, "label" to "receive"))
        // The event carries the merchant id and the full permission list, here with receive
        // granted.
        app.server.events.publish(merchant, "change-permission", envelope(mapOf("id" to 70, "permissions" to permissions)))
        // the switch comes back, and the merchant is saved with the new permission (each in its own time)
        val saved = { runBlocking { GlobalContext.get().get<MerchantService>(named("LocalMerchantModule")).getMerchantProfile() } }
        // Both conditions sit in one poll because they are applied separately and in no fixed
        // order.
        assertTrue(app.runUntil { switch.isEnabled && (saved() as SuccessResponse).body.user!!.permissionsList!!.single { it.name == "receive" }.value == true })

        val push = mapOf("category" to "DeliveryHandlerStatus", "title_ar" to "شركة التوصيل مغلقة", "body_ar" to "اختر شركة أخرى")
        // This payload is nested under "data" directly rather than in the envelope; its title_ar
        // becomes the notification title.
        app.server.events.publish(merchant, "new-orders-notification", mapOf("data" to push))
        val notifications = shadowOf(app.activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertTrue(app.runUntil { notifications.allNotifications.isNotEmpty() })
        assertEquals("شركة التوصيل مغلقة", shadowOf(notifications.allNotifications.single()).contentTitle)
    }

    @Test
    fun aNewOrderJoinsTheListAndOneAcceptedOnAnotherDeviceLeavesItAndItsOpenDetails() = AppRun().use { app ->
        val orders = OrdersApi.of(app.server)
        var first = 0
        // The first order exists on the server before the first list load, so it must appear
        // without any event.
        val merchant = app.signIn { first = orders.addOrder(it, "Lina", "5.00", "store_pickup")["portia_id"] as Int }
        val page = app.ordersPage()
        val ids = { page.adapter.items.map { it.portiaId } }
        // the first list and status have come back, so neither can land after the events
        app.await(ids) { app.subscribed() && ids() == listOf(first) && app.newTab().badge?.number == 1 }
        // Nothing is done in the app here, so the second row and badge 2 can only come through the
        // server's event.
        val second = orders.addOrder(merchant, "Omar", "12.00", "store_pickup")["portia_id"] as Int
        app.await(ids) { ids() == listOf(first, second) && app.newTab().badge?.number == 2 }

        // Builds the PUT that accepts an order as another device would, authorized with the
        // merchant's latest token.
        val accept = { id: Int ->
            Request.Builder().url(app.server.baseUrl() + "v1/orders/$id/accept").put(ByteArray(0).toRequestBody())
                .header("Authorization", "Bearer " + merchant.tokens.last()).build()
        }
        OkHttpClient().newCall(accept(first)).execute().use { assertTrue(it.isSuccessful) }
        // Accepting the first order must drop it from the list and the badge to 1.
        app.await(ids) { ids() == listOf(second) && app.newTab().badge?.number == 1 }

        // the open details screen follows its order: accepted on another device, it no longer offers Accept,
        // and its dates stay as the screen shows them
        page.viewBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnDetails)!!.performClick()
        assertTrue(app.runUntil { app.destinationName() == "orderDetailsFragment" })
        val details = app.currentFragment() as OrderDetailsFragment
        assertTrue(app.runUntil { details.viewBinding.actionButton.isShown })
        // The shown date is kept so it can be compared after the remote accept changes the order.
        val received = details.viewBinding.mOrder!!.receipt.date
        OkHttpClient().newCall(accept(second)).execute().use { assertTrue(it.isSuccessful) }
        // Both the action button and the bound order's isShowAcceptOrder flag must follow the
        // remote accept.
        assertTrue(app.runUntil { !details.viewBinding.actionButton.isShown && details.viewBinding.mOrder?.receipt?.isShowAcceptOrder == false })
        assertEquals(received, details.viewBinding.mOrder!!.receipt.date)
        assertTrue(app.shows(received))
    }
}
