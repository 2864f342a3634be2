/*
 * Bottom-sheet counterpart of BaseAuthFragment: once the activity is created, it subscribes only
 * the loading, verifying, error resource and error message streams of getViewModel, each through a
 * BottomSheetObserver chosen by case number. It offers the same snackbar helpers.
 */
package app.auth.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import app.util.KeyboardUtils
import app.util.SnackbarUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class BaseBottomSheet : BottomSheetDialogFragment() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    open fun getViewModel(): AuthViewModel? = null

    open fun getVisibleView(): View? = null

    /**
     * No-op when getVisibleView returns null, as it does by default.
     */
    open fun setViewVisible(visible: Boolean) {
        getVisibleView()?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Shows nothing when the sheet has no activity or view, after hiding the keyboard.
     */
    fun showSnackbarRes(@StringRes resId: Int, isError: Boolean = false) {
        KeyboardUtils.hideKeyboard(this)
        if (activity != null && view?.rootView != null) {
            SnackbarUtils.showCustomSnackbar(getString(resId), isError, view?.rootView!!, activity!!)
        }
    }

    fun showSnackbar(message: String, isError: Boolean = false) {
        KeyboardUtils.hideKeyboard(this)
        if (activity != null && view?.rootView != null) {
            SnackbarUtils.showCustomSnackbar(message, isError, view?.rootView!!, activity!!)
        }
    }

    /**
     * The observers follow the view lifecycle, and with no view model nothing is subscribed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getViewModel()?.isLoading?.observe(viewLifecycleOwner, BottomSheetObserver(this, 0))
        getViewModel()?.isVerifying?.observe(viewLifecycleOwner, BottomSheetObserver(this, 1))
        getViewModel()?.errorResId?.observe(viewLifecycleOwner, BottomSheetObserver(this, 2))
        getViewModel()?.errorMessage?.observe(viewLifecycleOwner, BottomSheetObserver(this, 3))

    }
}
