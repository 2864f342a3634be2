package app.notification

import android.os.Build
import android.provider.Settings

/**
 * Runs after the settings screen returns: kind 0 checks the overlay permission, 1 the battery
 * exemption. Once granted, that step is dropped and the dialog moves to the next one (or closes);
 * if not, the same step stays so the user can try again.
 */
class PermissionRunnable(private val dialog: NotificationDialogFragment, private val kind: Int) : Runnable {
    override fun run() {
        val context = dialog.context ?: return
        val granted = if (kind == 0) {
            Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)
        } else {
            !NotificationDialogFragment.needsBatteryOptimizationExemption(context)
        }
        if (granted && dialog.permissionsList.isNotEmpty()) {
            dialog.permissionsList.removeAt(0)
            dialog.updatePermissionView()
        }
    }
}
