/*
 * Turns incoming push payloads into Android notifications, choosing the text, the target screen
 * and the notification id from the payload's category and the locale stored in the default
 * preferences. handleIncomingNotification is the entry point. It sends new orders through a
 * coroutine to notifyNewOrder, which either hands them to NewOrderRunnable on the main thread or
 * builds a standard notification. Every other category is routed to a deep-link destination here.
 * All paths build the notification with buildDeepLinkPendingIntent and buildNotification, then
 * pass it to showNotification, which creates the default channel when needed.
 */
package app.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavDeepLinkBuilder
import com.elnevik.portia.R
import com.elnevik.portia.data.orders.models.DeliveryMethod
import com.elnevik.portia.ui.AppActivity
import app.merchant.MerchantService
import app.orders.OrdersHostFragmentArgs
import app.notification2.OrderNotification
import app.settings.staff.ShippingDeliveryFragmentArgs
import orderdetails.OrderDetailsFragmentArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object AppPushNotificationHandler : KoinComponent {
    /**
     * Resolved lazily through Koin on first use, so the Koin module providing MerchantService must
     * be loaded before a new order arrives.
     */
    private val notificationSettings: MerchantService by inject()

    private suspend fun notifyNewOrder(context: Context, newOrder: OrderNotification) {
        val isStaffEnabled = notificationSettings.isStaffModeEnabled()
        // The staff-mode path needs API 23 or above. Otherwise, or when staff mode is off, the
        // standard notification below is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isStaffEnabled) {
            val mainThreadHandler = Handler(Looper.getMainLooper())
            mainThreadHandler.post(NewOrderRunnable(context, newOrder))
        } else {
            // Bodies of 100 or more characters are cut to their first 99 and trimmed. "..." plus
            // amount and currency is appended in every case, so body "Two items", amount "12",
            // currency "USD" gives "Two items...12 USD".
            val orderLocalizedBody =
                (if (newOrder.body.length >= 100) newOrder.body.substring(
                    0,
                    99
                ).trim() else newOrder.body) +
                        "..." + newOrder.amount + " " + newOrder.currency
            val orderDetailsPendingIntent =
                buildDeepLinkPendingIntent(
                    context,
                    R.id.orderDetailsFragment,
                    OrderDetailsFragmentArgs(newOrder.portiaId)
                        .toBundle()
                )
            // The title is the hint string, " / ", then the title resource that
            // DeliveryMethod.fromString picks for the payload's delivery method.
            val notificationBuilder = buildNotification(
                context,
                context.getString(R.string.notification_hint) + " / " +
                        context.getString(
                            DeliveryMethod.fromString(
                                newOrder.deliveryMethod
                            ).titleRes
                        )
                , orderLocalizedBody, orderDetailsPendingIntent
            )
            // Using portiaId as the id gives each order its own notification, and a repeat for the
            // same order replaces the earlier one.
            showNotification(context, newOrder.portiaId, notificationBuilder)
        }
    }

    /**
     * Tapping the returned intent opens AppActivity on init_graph at destinationId, passing args
     * only when they are non-null.
     */
    fun buildDeepLinkPendingIntent(
        context: Context,
        destinationId: Int,
        args: Bundle?
    ): PendingIntent {
        val builder = NavDeepLinkBuilder(context)
            .setComponentName(AppActivity::class.java)
            .setGraph(R.navigation.init_graph)
            .setDestination(destinationId)
        if (args != null) {
            builder.setArguments(args)
        }
        return builder.createPendingIntent()
    }

    /**
     * Both buildNotification and the channel created in showNotification use this id, so they
     * always refer to the same channel.
     */
    fun getDefaultChannelId(context: Context) = context.getString(R.string.default_notification_channel_id)

    /**
     * Returns the unbuilt builder so that showNotification performs the build. BigTextStyle lets
     * long messages expand, and auto-cancel removes the notification once it is tapped.
     */
    fun buildNotification(
            context: Context,
            title: String,
            message: String?,
            intent: PendingIntent
    ): NotificationCompat.Builder {
        val builder =
                NotificationCompat.Builder(context, getDefaultChannelId(context))
        with(builder) {
            setSmallIcon(R.drawable.ic_makane_logo_without_text)
            setContentTitle(title)
            setContentText(message)
            setContentIntent(intent)
            setStyle(NotificationCompat.BigTextStyle().bigText(message))
            priority = NotificationCompat.PRIORITY_HIGH
            setCategory(NotificationCompat.CATEGORY_MESSAGE)
            setAutoCancel(true)
        }
        return builder
    }

    fun handleIncomingNotification(
        context: Context,
        notificationTitle: String?,
        notificationBody: String?,
        data: Map<String, String>?
    ) {
        // packageName + "_preferences" is the file name Android uses for default shared
        // preferences. The locale falls back to "ar" when it is missing.
        val className = context.packageName + "_preferences"
        val sharedPrefs = context.getSharedPreferences(className, Context.MODE_PRIVATE)
        val locale = sharedPrefs.getString("PREF_LOCALE", "ar") ?: "ar"
        var messageTitle = ""
        var messageBody = ""
        var notificationIntent: PendingIntent
        // Kotlin's nullable equals returns false for a missing category, so data without a
        // category falls into the generic branch below.
        if (data != null && data["category"].equals("NewOrderCategory")) {
            val newOrderPayload = createNewOrderPayload(data, locale)
            // The scope is created for this one launch. The call returns immediately, and
            // notifyNewOrder runs later on the main dispatcher.
            CoroutineScope(Dispatchers.Main).launch { notifyNewOrder(context, newOrderPayload) }
        } else if (data != null && !data["category"].equals("NewOrderCategory")) {
            if (locale == "ar") {
                // Each key is tried in turn and falls back to the generic key, then to an empty
                // string.
                messageTitle = data["title_ar"] ?: data["title"] ?: ""
                messageBody = data["message_ar"] ?: data["body_ar"] ?: data["body"] ?: ""
            } else {
                messageTitle = data["title_en"] ?: data["title"] ?: ""
                messageBody = data["message_en"] ?: data["body_en"] ?: data["body"] ?: ""
            }
            val pushNotificationBuilder: NotificationCompat.Builder
            // Parsing through Float accepts "42.0" as 42. Unparseable or missing ids become 0.
            val portiaId = data["portia_id"]?.let {
                try {
                    it.toFloat().toInt()
                } catch (e: Exception) {
                    0
                }
            } ?: 0
            // Failed orders open their order details. Delivery-handler status opens the shipping
            // delivery screen, and address exceptions open the orders host; both receive the body,
            // the title and true. Any other category opens the orders host with no arguments.
            if (data["category"] == "FailedOrderCategory") {
                notificationIntent = buildDeepLinkPendingIntent(context, R.id.orderDetailsFragment,
                    OrderDetailsFragmentArgs(portiaId).toBundle())
                pushNotificationBuilder = buildNotification(context, messageTitle, messageBody, notificationIntent)
            } else if (data["category"] == "DeliveryHandlerStatus") {
                val args = ShippingDeliveryFragmentArgs(messageBody, messageTitle,true)
                notificationIntent = buildDeepLinkPendingIntent(context, R.id.shippingDeliveryFragment, args.toBundle())
                pushNotificationBuilder = buildNotification(context, messageTitle, messageBody, notificationIntent)
            } else if (data["category"] == "DeliveryAddressException") {
                val args = OrdersHostFragmentArgs(messageBody, messageTitle,true)
                notificationIntent = buildDeepLinkPendingIntent(context, R.id.ordersHostFragment,args.toBundle() )
                pushNotificationBuilder = buildNotification(context, messageTitle, messageBody, notificationIntent)
            } else {
                notificationIntent = buildDeepLinkPendingIntent(context, R.id.ordersHostFragment, null)
                pushNotificationBuilder = buildNotification(context, messageTitle, messageBody, notificationIntent)
            }
            // Every notification on this path uses id 0, so each one replaces the previous
            // notification with that id.
            showNotification(context, 0, pushNotificationBuilder)
        } else if (notificationBody != null) {
            notificationIntent = buildDeepLinkPendingIntent(context, R.id.ordersHostFragment, null)
            showNotification(
                context,
                0,
                buildNotification(context, notificationTitle ?: messageTitle, notificationBody, notificationIntent)
            )
        }
    }

    fun showNotification(context: Context, id: Int, builder: NotificationCompat.Builder) {
        val notificationManager = NotificationManagerCompat.from(context)

        // Channels exist only from API 26. One with high importance, named after the app, is
        // created just when the default channel is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager.getNotificationChannel(getDefaultChannelId(context)) == null) {
                val channel = NotificationChannel(
                    getDefaultChannelId(context),
                    context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH
                )
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    notificationManager.createNotificationChannel(channel)
                }
            }
        }

        val notification = builder.build()
        notificationManager.notify(id, notification)
    }

    /**
     * Reads the same id, locale fallback chain and defaults as the generic branch. The eight
     * values are passed to OrderNotification in positional order.
     */
    private fun createNewOrderPayload(data: Map<String, String>?, locale: String?): OrderNotification {
        val id = data?.get("portia_id")?.let {
            try {
                it.toFloat().toInt()
            } catch (e: Exception) {
                0
            }
        } ?: 0
        val total = data?.get("amount") ?: ""
        val createdAt = data?.get("createdAt") ?: ""
        val currency: String
        val orderDetails: String
        if (locale == "ar") {
            currency = data?.get("currency_ar") ?: data?.get("currency") ?: ""
            orderDetails = data?.get("body_ar") ?: data?.get("body") ?: ""
        } else {
            currency = data?.get("currency_en") ?: data?.get("currency") ?: ""
            orderDetails = data?.get("body_en") ?: data?.get("body") ?: ""
        }
        // takeUnless turns empty or whitespace-only values into null, so "" and "  " both yield
        // null rather than a blank string.
        val engineerName = data?.get("delivery_handler")?.takeUnless { it.isBlank() }
        val deliveryMethod = data?.get("delivery_method")?.takeUnless { it.isBlank() }
        val visitDate = data?.get("visit_date")?.takeUnless { it.isBlank() }
        val newOrderPayload = OrderNotification(id, total, currency, createdAt, orderDetails, engineerName, deliveryMethod, visitDate)
        return newOrderPayload
    }
}
