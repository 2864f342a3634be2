package com.elnevik.portia.ui

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.invoice.ChangeTimeBottomSheet
import app.invoice.TimePickerDialog2
import com.elnevik.portia.R
import com.elnevik.portia.ui.login.LoginFragment
import com.pusher.client.Pusher
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.MerchantApiServer
import stubs.PusherServer
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale

/**
 * The app as Android starts it, from its launcher activity, against the stand-in merchant API and
 * the stand-in Pusher server, which sends the API's live events.
 */
class AppRun(val server: MerchantApiServer = MerchantApiServer(), val pusher: PusherServer = PusherServer()) : AutoCloseable {

    init {
        System.setProperty("portia.api.baseUrl", server.baseUrl())
        System.setProperty("portia.announcement.url", server.announcementUrl())
        server.events = pusher
        System.setProperty("portia.pusher.host", "127.0.0.1")
        System.setProperty("portia.pusher.wsPort", pusher.port.toString())
        System.setProperty("portia.pusher.useTLS", "false")
        System.setProperty("portia.pusher.key", PusherServer.KEY)
        System.setProperty("portia.pusher.authUrl", server.baseUrl() + "broadcasting/auth")
    }

    lateinit var controller: ActivityController<AppActivity>
    val activity: AppActivity get() = controller.get()

    val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** Launches the activity; [onCreated] runs once it has its navigation graph, before it starts. */
    fun start(onCreated: () -> Unit = {}): AppRun {
        controller = Robolectric.buildActivity(AppActivity::class.java).create()
        onCreated()
        controller.start().postCreate(null).resume().visible()
        return this
    }

    /**
     * Runs the main looper, letting network calls on other threads finish, until [done] or the time is up.
     * The looper's clock moves as real time passes, so delays and delayed posts fire as they would.
     */
    fun runUntil(seconds: Int = 10, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        var last = System.currentTimeMillis()
        while (System.currentTimeMillis() < end) {
            val now = System.currentTimeMillis()
            // a step of at most 100 ms, so that what shows for a while is seen while it shows
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(minOf(now - last, 100)))
            last = now
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** The fragment the navigation host shows. */
    fun currentFragment(): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** Fills the login screen and submits it, as a merchant does. */
    fun login(email: String, password: String, remember: Boolean = false) {
        val login = currentFragment() as LoginFragment
        login.viewBinding.inputEditText.setText(email)
        login.viewBinding.secondInputEditText.setText(password)
        login.viewBinding.checkBox.isChecked = remember
        login.viewBinding.submitButton.performClick()
    }

    /**
     * Starts the app with a new merchant of the stand-in, set up first by [setUp] (its orders, status…), and signs in
     * through the login screen, up to the orders.
     */
    fun signIn(email: String = "sara@store.example", tenantId: Int = 7, setUp: (MerchantApiServer.Merchant) -> Unit = {}): MerchantApiServer.Merchant {
        val merchant = server.addMerchant(email, "secret", "Sara", "Haddad", "store.example", tenantId)
        setUp(merchant)
        start()
        check(runUntil { destinationName() == "loginFragment" })
        login(email, "secret")
        check(runUntil { destinationName() == "ordersHostFragment" })
        return merchant
    }

    /**
     * Whether the store's public and private channels are subscribed, on the app's side too: its events are bound once
     * the public channel is; an event sent before that goes to nobody.
     */
    fun subscribed(tenantId: Int = 7) = pusher.subscribers("tenant.$tenantId") == 1 && pusher.subscribers("private-tenant.$tenantId") == 1 &&
        GlobalContext.get().get<Pusher>().getChannel("tenant.$tenantId")?.isSubscribed == true

    /**
     * Picks a delivery time in the change-time [sheet] as a merchant does, the day [daysAhead] from today at
     * [hour]:[minute], and confirms it; returns that day as the API writes it (yyyy-MM-dd).
     */
    fun pickDeliveryTime(sheet: ChangeTimeBottomSheet, daysAhead: Int, hour: Int, minute: Int): String {
        sheet.requireView().findViewById<View>(R.id.changeTimeOrderBSheetDateTimeTV)!!.performClick()
        val datePicker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val day = Calendar.getInstance().apply { add(Calendar.DATE, daysAhead) }
        datePicker.updateDate(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val time = { sheet.childFragmentManager.fragments.filterIsInstance<TimePickerDialog2>().firstOrNull() }
        check(runUntil { time()?.view != null })
        time()!!.viewBinding.timePicker.hour = hour
        time()!!.viewBinding.timePicker.minute = minute
        time()!!.viewBinding.endLabel.performClick()
        sheet.requireView().findViewById<View>(R.id.refundBSheetOk)!!.performClick()
        return SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(day.time)
    }

    /** Taps the drawer's item [id], as the merchant does. */
    fun openDrawerItem(id: Int) = activity.onNavigationItemSelected(activity.viewBinding.navView.menu.findItem(id))

    /** Whether a text view in the activity's window (a snackbar's too) shows [text]. */
    fun shows(text: String): Boolean = activity.window.decorView.allViews.any { it is TextView && it.text.toString() == text }

    fun destinationName(): String? = navController.currentDestination?.id?.let { activity.resources.getResourceEntryName(it) }

    /**
     * Koin is global: the next test's app starts it again. The app's Pusher client goes first, or it
     * would keep reconnecting to the closed port (which a later run may get).
     */
    override fun close() {
        GlobalContext.getOrNull()?.getOrNull<Pusher>()?.disconnect()
        stopKoin()
        server.close()
        pusher.close()
        System.clearProperty("portia.api.baseUrl")
        System.clearProperty("portia.announcement.url")
        for (name in listOf("host", "wsPort", "useTLS", "key", "authUrl")) System.clearProperty("portia.pusher.$name")
    }
}
