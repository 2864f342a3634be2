/*
 * Shows a non-cancellable dialog that steps through the settings actions given in "ARG_DATA",
 * describing the action at the head of the list beside a "current of total" counter. A result with
 * request code 0 posts a PermissionRunnable to the main thread after 500 ms, and the head action
 * picks its second argument. updatePermissionView dismisses the dialog once the list is empty and
 * otherwise refreshes the message and the counter. The companion check reports whether a
 * battery-optimization exemption is still missing.
 */
package app.notification

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.elnevik.portia.R
import app.databinding.PermissionPromptBinding
import app.ui.ClickDispatcher

class NotificationDialogFragment : DialogFragment() {

    internal lateinit var viewBinding: PermissionPromptBinding
    lateinit var permissionsList: ArrayList<String>

    /**
     * Any action other than the overlay one gets the battery text; first() throws on an empty
     * list.
     */
    val permissionDescription: String
        get() = when (permissionsList.first()) {
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION -> getString(R.string.notification_permission_case_overlay)
            else -> getString(R.string.notification_permission_case_battery)
        }

    fun updatePermissionView() {
        when {
            permissionsList.isEmpty() -> dismiss()
            else -> {
                viewBinding.setMessage(permissionDescription)
                // A null step counts as 1, so the first advance shows 2.
                viewBinding.setCurrent((viewBinding.mCurrent ?: 1) + 1)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 0) {
            // With any other head action the result is ignored; an empty list makes first() throw.
            when (permissionsList.first()) {
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION ->
                    Handler(Looper.getMainLooper()).postDelayed(
                        PermissionRunnable(
                            this,
                            0
                        ), 500
                    )
                Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS ->
                    Handler(Looper.getMainLooper()).postDelayed(
                        PermissionRunnable(
                            this,
                            1
                        ), 500
                    )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot close it; here only the empty-list branch of
        // updatePermissionView dismisses it.
        isCancelable = false
        setStyle(STYLE_NO_FRAME, R.style.AppTheme_Dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding =
            PermissionPromptBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Throws if "ARG_DATA" is missing; the list must be set before the counter and message
        // calls below read it.
        permissionsList = arguments?.getStringArrayList("ARG_DATA")!!
        // Two actions, for example, start at step 1 of 2.
        viewBinding.setCurrent(1)
        viewBinding.setTotal(permissionsList.size)
        viewBinding.setMessage(permissionDescription)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.btn.setOnClickListener(
            ClickDispatcher(this)
        )
    }

    companion object {

        fun needsBatteryOptimizationExemption(context: Context): Boolean =
            try {
                val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
                // && skips the API 23 call on older versions; any exception yields false.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    !pm.isIgnoringBatteryOptimizations(context.packageName)
            } catch (e: Exception) {
                false
            }
    }
}
