package app.push

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import android.view.WindowManager
import app.notification.NotificationOverlayView
import app.notification2.OrderNotification
import com.elnevik.portia.R

/**
 * Shows the new-order alarm over every app: builds the overlay for the order, tags it with the
 * order id, adds it to the window manager and registers it in NotificationOverlayView.overlayViews,
 * so a hide event for that id can remove it. Runs on the main thread. The context is the
 * application's, which has no theme; the overlay's Material buttons need the app's.
 */
class NewOrderRunnable(private val context: Context, private val order: OrderNotification) : Runnable {
    override fun run() {
        val overlay = NotificationOverlayView(ContextThemeWrapper(context, R.style.AppTheme))
        overlay.tag = order.portiaId.toString()
        overlay.binding.setUserProfile(order)
        overlay.binding.executePendingBindings()
        @Suppress("DEPRECATION")
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else WindowManager.LayoutParams.TYPE_PHONE
        val params = WindowManager.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            type,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            PixelFormat.TRANSLUCENT
        )
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).addView(overlay, params)
        NotificationOverlayView.overlayViews[overlay.tag.toString()] = overlay
    }
}
