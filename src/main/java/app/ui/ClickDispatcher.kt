/*
 * One View.OnClickListener class serves many screens. Each public constructor pairs its target
 * type with a fixed kind number, from 0 to 10. onClick switches on kind and casts target back to
 * that type. Because the primary constructor is private, kind and target can only be set together,
 * so each cast matches its branch. Adding a screen means adding a constructor with an unused
 * number and a branch above else. The else branch takes kind 10 and any other number as a
 * StaffAdapter.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.findNavController
import app.auth.ui.BaseAuthFragment
import app.auth.ui.DismissRunnable
import app.cart.ui.CartDetailsFragment
import app.cart.ui.CartFragment
import app.notification.NotificationDialogFragment
import app.orders.ongoing.OngoingFilterBottomSheet
import app.orders.ongoing.OrdersOngoingFragment
import app.settings.staff.SavedAccountsFragmentDirections
import app.settings.staff.StaffAdapter
import app.settings.staff.StaffPermissionAdapter
import app.ui2.SingleActionDialogFragment
import com.elnevik.portia.R
import com.elnevik.portia.ui.AppActivity
import com.elnevik.portia.ui.settings.OrderSettingsFragment
import com.elnevik.portia.ui.settings.PreparingPeriodFragment
import com.elnevik.portia.ui.settings.SavedAccountsFragment
import com.elnevik.portia.ui.settings.models.StaffUsers

// One click listener shared by several screens; kind picks the action run on target
class ClickDispatcher : View.OnClickListener {
    val kind: Int
    val target: Any

    private constructor(kind: Int, target: Any) {
        this.kind = kind
        this.target = target
    }

    constructor(target: AppActivity): this(0, target)

    constructor(target: BaseAuthFragment): this(1, target)

    constructor(target: CartFragment): this(2, target)

    constructor(target: CartDetailsFragment): this(3, target)

    constructor(target: SingleActionDialogFragment): this(4, target)

    constructor(target: NotificationDialogFragment): this(5, target)

    constructor(target: OrdersOngoingFragment): this(6, target)

    constructor(target: OrderSettingsFragment): this(7, target)

    constructor(target: SavedAccountsFragment): this(8, target)

    constructor(target: StaffPermissionAdapter): this(9, target)

    constructor(target: StaffAdapter): this(10, target)

    override fun onClick(view : View ) {
        when (kind) {
            0 -> {
                // Casting the val target as a statement smart-casts it for the rest of the branch.
                target as AppActivity
                target.viewModel.visitStore()
            }
            1 -> {
                target as BaseAuthFragment
                target.onRetryClick()
            }
            2 -> {
                target as CartFragment
                target.dismiss()
            }
            3 -> {
                target as CartDetailsFragment
                // If the clipboard service is null, nothing is copied, but the snackbar still
                // shows and the dismiss is still scheduled.
                val clipboard = target.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                val copyText = target.arguments?.getString("ARG_") ?: ""
                val clip = ClipData.newPlainText("", copyText)
                clipboard?.setPrimaryClip(clip)
                target.showSnackbarRes(R.string.copy_text_msg)
                // DismissRunnable gets the fragment after 2000 ms on the main thread, so the
                // snackbar stays visible first.
                Handler(Looper.getMainLooper()).postDelayed(DismissRunnable(target), 2000L)
            }
            4 -> {
                target as SingleActionDialogFragment
                // With no listener, the dialog is only dismissed.
                target.listener?.onActionClick()
                target.dismiss()
            }
            5 -> {
                target as NotificationDialogFragment
                // The first permission entry is used as the intent action, and first() throws if
                // the list is empty. The URI names this app, for example package: followed by its
                // package name.
                val intents = target.permissionsList.first()
                val uri: Uri? = Uri.parse("package:" + target.requireContext().packageName)
                val intent: Intent = Intent(intents, uri)
                target.startActivityForResult(intent, 0)
            }
            6 -> {
                target as OrdersOngoingFragment
                // The bottom sheet gets the fragment and its current filter state.
                val bottomSheet = OngoingFilterBottomSheet(target, target.filterEnabled)
                bottomSheet.show(target.parentFragmentManager, "OngoingOrdersFilterBottomSheet")
            }
            7 -> {
                target as OrderSettingsFragment
                // The current days, hours and minutes become the picker's starting values, and the
                // fragment is passed along with them.
                val preparingPeriodFragment = PreparingPeriodFragment(target.days, target.hours, target.minutes, target)
                preparingPeriodFragment.show(target.parentFragmentManager, "PreparingPeriodFragment")
            }
            8 -> {
                target as SavedAccountsFragment
                val action = SavedAccountsFragmentDirections.actionToLogin(showBackButton = true)
                target.findNavController().navigate(action)
            }
            9 -> {
                target as StaffPermissionAdapter
                // The adapter must have set both tags on the view. A tag of the wrong type, or a
                // missing position tag, makes the cast throw.
                target.itemClickListener?.onItemClick(view, view.getTag(R.integer.item) as StaffUsers.Permissions, view.getTag(R.integer.position) as Int)
            }
            else -> {
                target as StaffAdapter
                target.itemClickListener?.onItemClick(view, view.getTag(R.integer.item) as StaffUsers, view.getTag(R.integer.position) as Int)
            }
        }
    }
}
