package com.elnevik.portia.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.auth.ui.AuthViewModel
import app.auth.ui.BaseAuthFragment
import app.databinding.LoadingBinding
import app.splash.SplashViewModel
import app.splash.UpdateAppDialog
import com.elnevik.portia.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Splash screen that starts the app flow, then either verifies the account of a logged-in user or
 * navigates on.
 */
class SplashFragment : BaseAuthFragment() {

    private val splashViewModel: SplashViewModel by viewModel()
    private lateinit var viewBinding: LoadingBinding

    override fun getViewModel(): AuthViewModel = splashViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // onActivityCreated runs after onCreateView, so viewBinding is set before any observer
        // fires.
        splashViewModel.loading.observe(viewLifecycleOwner, ::openAccounts)
        splashViewModel.result.observe(viewLifecycleOwner, ::onResult)
        // Observers are registered before onStart so its results are delivered to this view.
        splashViewModel.onStart()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        viewBinding = LoadingBinding.inflate(inflater, container, false)
        initLayoutState(viewBinding.includedToolbar)
        return viewBinding.root
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            viewBinding.loadingIndicator.visibility = View.VISIBLE
        } else {
            viewBinding.loadingIndicator.visibility = View.GONE
        }
    }

    /**
     * The version check's result: an optional or a forced update shows its dialog first; the
     * second value is true when no merchant is signed in.
     */
    private fun onResult(result: Pair<Int, Boolean>) {
        when (result.first) {
            SplashViewModel.RESULT_UPDATE_DATA -> showUpdateDialog(false, result.second)
            SplashViewModel.RESULT_UPDATE_INFO -> showUpdateDialog(true, result.second)
            else -> openNext(result.second)
        }
    }

    /**
     * Saved accounts open the account picker; with none, login.
     */
    private fun openAccounts(hasAccounts: Boolean) {
        findNavController().navigate(if (hasAccounts) R.id.renreTecFragment else R.id.loginFragment)
    }

    /**
     * Without a signed-in merchant the saved accounts are checked before leaving; a signed-in
     * merchant goes straight to the orders.
     */
    private fun openNext(isLogedIn: Boolean) {
        if (isLogedIn) {
            splashViewModel.checkUserAccounts()
        } else {
            findNavController().navigate(R.id.action_splashFragment_to_ordersHostFragment2, null, null)
        }
    }

    fun showUpdateDialog(forceUpdate: Boolean, isLogedIn: Boolean) {
        val transaction = childFragmentManager.beginTransaction()
        // Drop a dialog that is still shown before adding a new one
        val previousDialog = childFragmentManager.findFragmentByTag(UpdateAppDialog.TAG)
        if (previousDialog != null) {
            transaction.remove(previousDialog)
        }
        // Putting the transaction on the back stack lets Back pop the dialog.
        transaction.addToBackStack(null)
        val dialog = UpdateAppDialog(forceUpdate)
        dialog.show(transaction, UpdateAppDialog.TAG)
        // show() commits later on the main thread, so onDismiss cannot fire before the listener is
        // set.
        dialog.listener = object : UpdateAppDialog.DismissListener {
            override fun onDismissed() {
                // Dismissing the dialog resumes the same path a normal result would take.
                openNext(isLogedIn)
            }
        }
    }

    override fun onRetryClick() {
        // Retry reruns the whole start sequence.
        splashViewModel.onStart()
    }

    override fun initToolbar() {}
}
