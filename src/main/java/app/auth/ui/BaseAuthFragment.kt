/*
 * Base for auth screens: it takes its host activity as ActivityCallbacks and relays toolbar,
 * loading, state and sign-out actions to it. Subclasses supply a view model through getViewModel,
 * and onViewCreated then subscribes its eight streams, each with a ScreenObserver whose caseId
 * picks the reaction, so the numbers here must match ScreenObserver's branches. The state layout
 * registered through initLayoutState is what hideLayout and ScreenObserver show or hide.
 */
package app.auth.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.databinding.ActionContainerBaseBinding
import app.ui.ActivityCallbacks
import app.ui.ClickDispatcher
import app.ui2.SingleActionDialogFragment
import com.elnevik.portia.R
import app.util.KeyboardUtils
import app.util.SnackbarUtils

abstract class BaseAuthFragment : Fragment() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * NOTHING hides the state layout, and every other value makes ScreenObserver show it.
     */
    enum class ViewState {
        NO_INTERNET, EMPTY, NOTHING, GENERAL
    }

    lateinit var listener: ActivityCallbacks
    var binding: ActionContainerBaseBinding? = null


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement ActivityCallbacks fails here. listener must be set at
        // this point because onCreate already uses it.
        if (context is ActivityCallbacks) listener = context
        else throw RuntimeException("$context must implement OnKpiSelectedListener")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listener.setupToolbar(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no view model, nothing is observed. The observers are bound to the view lifecycle,
        // so they stop when the view is destroyed and are added again when it is recreated.
        getViewModel()?.isLoading?.observe(viewLifecycleOwner, ScreenObserver(this, 0))
        getViewModel()?.isVerifying?.observe(viewLifecycleOwner, ScreenObserver(this, 1))
        getViewModel()?.errorResId?.observe(viewLifecycleOwner, ScreenObserver(this, 2))
        getViewModel()?.errorMessage?.observe(viewLifecycleOwner, ScreenObserver(this, 3))
        getViewModel()?.viewState?.observe(viewLifecycleOwner, ScreenObserver(this, 4))
        getViewModel()?.connectionError?.observe(viewLifecycleOwner, ScreenObserver(this, 5))
        getViewModel()?.accountBlocked?.observe(viewLifecycleOwner, ScreenObserver(this, 6))
        getViewModel()?.logoutRequired?.observe(viewLifecycleOwner, ScreenObserver(this, 7))
    }

    open fun setupToolbar(toolbar: Toolbar?) {
        listener.setupToolbar(toolbar)
    }

    fun sendBundle(bundle: Bundle? = null) {
        listener.restoreState(bundle)
    }

    open fun hideLoadingLayout() {
        hideLayout()
    }

    /**
     * Default reaction to the isLoading stream: true calls openHome and false calls hideLoading.
     */
    open fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading)
            listener.openHome()
        else listener.hideLoading()
    }

    open fun onBlockingChanged(isBlocking: Boolean) {
    }

    /**
     * Does nothing until initLayoutState has set binding.
     */
    open fun hideLayout() {
        binding?.container?.visibility = View.GONE
    }

    open fun getViewModel(): AuthViewModel? = null

    /**
     * The retry button of the state layout; the default hands it to the view model.
     */
    open fun onRetryClick() {
        getViewModel()?.retry()
    }

    open fun initToolbar() {
    }

    /**
     * Takes the screen's state layout (no connection, empty, error) and wires its button to retry.
     */
    fun initLayoutState(layoutState: ActionContainerBaseBinding) {
        binding = layoutState
        layoutState.actionButton.setOnClickListener(ClickDispatcher(this))
    }

    /**
     * Tells that this saved account is no longer accepted (its password changed); confirming opens
     * login with its email.
     */
    fun unauthorizedDialog(email: String) {
        val dialog = SingleActionDialogFragment()
        dialog.listener = object : SingleActionDialogFragment.SingleActionDialogListener {
            override fun onActionClick() {
                findNavController().navigate(R.id.loginFragment, Bundle().apply {
                    putBoolean("isFromChangedPassword", true)
                    putString("email", email)
                })
            }
        }
        // This is the tag that ScreenObserver looks for when it dismisses the dialog because the
        // account turns out to be blocked.
        dialog.show(requireActivity().supportFragmentManager, "UnauthorizedDialogFragment")
    }

    fun showSnackbarRes(@StringRes resId: Int, isError: Boolean = false) {
        // Hides the keyboard first. If the fragment then has no activity or no view, the message
        // is dropped.
        KeyboardUtils.hideKeyboard(this)
        if (activity != null && view?.rootView != null) {
            SnackbarUtils.showCustomSnackbar(getString(resId), isError, view?.rootView!!, activity!!)
        }
    }

    fun showSnackbar(message: String?, isError: Boolean = false) {
        KeyboardUtils.hideKeyboard(this)
        if (activity != null && view?.rootView != null) {
            // A null message shows nothing.
            message?.apply {
                SnackbarUtils.showCustomSnackbar(message!!, isError, view?.rootView!!, activity!!)
            }
        }
    }
}
