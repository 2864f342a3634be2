/*
 * Lists saved accounts so the user can log into one, delete one, or add another. The injected
 * adapter shows every list emitted by viewModel.accounts, and its click listener sends row taps to
 * login and delete taps to a confirmation dialog. Observers react to loginSuccess by starting
 * AppActivity and to failedEmail by showing the unauthorized dialog. The account fetch is launched
 * only after these observers and listeners are set up. Pressing back here finishes the hosting
 * activity.
 */
package com.elnevik.portia.ui.renreTec

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import renretec.AccountAdapter
import renretec.AccountDirections
import renretec.AccountViewModel
import app.auth.ui.BaseAdapter
import app.auth.ui.BaseAuthFragment
import app.ui2.ConfirmationDialog
import app.databinding.AccountsLoginBinding
import com.elnevik.portia.R
import com.elnevik.portia.data.merchant.AccountModel
import com.elnevik.portia.ui.AppActivity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RenreTecFragment : BaseAuthFragment() {

    private val viewModel: AccountViewModel by viewModel()
    private lateinit var viewBinding: AccountsLoginBinding
    private val adapter: AccountAdapter by inject()

    /**
     * The back callback is registered with the fragment as lifecycle owner, so it is only active
     * while the fragment is started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Going back from the account list closes the whole activity
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireActivity().finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding =
            AccountsLoginBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.accountsRecycler.adapter = adapter
        // The emitted value is ignored, so any emission opens AppActivity.
        viewModel.loginSuccess.observe(viewLifecycleOwner) {
            Intent(context, AppActivity::class.java).apply {
                // CLEAR_TOP with NEW_TASK finishes any activities stacked above an existing
                // AppActivity instance instead of adding another copy on top.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(this)
            }
        }

        // The dialog is given the failed email read straight from the LiveData.
        viewModel.failedEmail.observe(viewLifecycleOwner) {
            unauthorizedDialog(viewModel.failedEmail.value!!)
        }

        adapter.itemClickListener = object : BaseAdapter.OnItemClickListener<AccountModel> {
            override fun onItemClick(v: View, item: AccountModel, position: Int) {
                item?.let { accountModel ->
                    when (v.id) {
                        R.id.imgDelete -> {
                            ConfirmationDialog.newInstance(
                                data = Any(), // payload that can be passed back with listener callbacks
                                message = getString(R.string.account_delete_confirmation_message),
                                ok = getString(R.string.confirm),
                                cancel = getString(R.string.cancel),
                            ).apply {
                                listener = object : ConfirmationDialog.ConfirmationListener<Any> {
                                    override fun onConfirm(payload: Any) {
                                        // The delete is requested first, and the adapter is
                                        // refreshed on the main thread afterwards.
                                        viewModel.deleteAccount(accountModel)
                                        adapter.refreshOnMain()
                                    }

                                    // Cancelling leaves the account and the list unchanged.
                                    override fun onCancel(payload: Any) {
                                    }
                                }
                            }.show(requireActivity().supportFragmentManager, "UnauthorizedDialogFragment")
                        }
                        // The outcome is not handled here but through the loginSuccess and
                        // failedEmail observers above.
                        R.id.layoutAccount -> viewModel.login(accountModel)
                    }
                }
            }
        }

        // Switches the language and comes back to this list, as the login screen's toggle does.
        viewBinding.languageText.setOnClickListener {
            listener.restoreState(Bundle())
        }

        // Adds another account: login, with a way back to this list.
        viewBinding.goToLoginButton.setOnClickListener {
            findNavController().navigate(AccountDirections.actionToLoginFragment(showBackButton = true))
        }

        viewModel.accounts.observe(viewLifecycleOwner) {
            // Each emission hands the adapter the whole new list.
            adapter.submitItems(it)
        }

        // The fetch runs in viewModelScope, so it belongs to the view model's lifetime, not the
        // fragment view's.
        viewModel.viewModelScope.launch {
            viewModel.getAccounts()
        }
    }
}
