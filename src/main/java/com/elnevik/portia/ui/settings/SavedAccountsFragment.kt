/*
 * Lists the saved accounts and lets the user log in with one or remove one after confirming. The
 * fragment uses a fixed order of steps. onCreateView inflates the binding and sets up the toolbar.
 * onViewCreated then attaches the injected adapter, registers observers for login, failure and
 * account data, installs the row click listener and starts loading the accounts through the view
 * model. Item clicks either open a confirmation dialog whose callback receives the clicked model,
 * or pass that model straight to viewModel.login.
 */
package com.elnevik.portia.ui.settings

import renretec.AccountAdapter
import renretec.AccountViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.auth.ui.BaseAdapter
import app.auth.ui.BaseAuthFragment
import app.databinding.AbstractLoginEmptyStateBinding
import app.ui.ClickDispatcher
import com.elnevik.portia.R
import com.elnevik.portia.data.merchant.AccountModel
import app.ui2.ConfirmationDialog
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.settings.staff.SavedAccountRemoveCallback
import app.settings.staff.SavedAccountsObserver

class SavedAccountsFragment : BaseAuthFragment() {
    companion object {
        const val DEFAULT_TAB = 0

    }

    /**
     * Resolved lazily from Koin, so the first access happens in onViewCreated when it is attached
     * to the list.
     */
    val adapter: AccountAdapter by inject()

    /**
     * A delegated property gets a generated getter, and that getter would clash on the JVM with
     * the getViewModel() override at the end of the class, so it is given a different name.
     */
    @get:JvmName("viewModelDelegate")
    private val viewModel: AccountViewModel by viewModel()

    /**
     * Assigned in onCreateView; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: AbstractLoginEmptyStateBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = AbstractLoginEmptyStateBinding.inflate(inflater, container, false)
        val toolbar = viewBinding.titleToolbar.toolbar
        setupToolbar(toolbar)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.recyclerView.adapter = adapter
        viewBinding.btnLogin.setOnClickListener(ClickDispatcher(this))

        // All three observers are the same SavedAccountsObserver class. Only the integer passed
        // with the fragment (0, 1, 2) tells loginSuccess, failedEmail and accounts apart.
        viewModel.loginSuccess.observe(
            viewLifecycleOwner, SavedAccountsObserver(this, 0)
        )
        viewModel.failedEmail.observe(
            viewLifecycleOwner, SavedAccountsObserver(this, 1)
        )
        // Dispatches on the id of the clicked child view, so a single listener serves both the
        // delete icon and the whole row; clicks on any other id do nothing.
        adapter.itemClickListener = object : BaseAdapter.OnItemClickListener<AccountModel> {
            override fun onItemClick(clickedView: View, item: AccountModel, position: Int) {
                // Returns early if no item arrives, so neither branch below runs without a model.
                val model = item as AccountModel? ?: return
                when (clickedView.id) {
                    R.id.imgDelete -> {
                        val dialog = ConfirmationDialog.newInstance(
                            Any(), getString(R.string.account_delete_confirmation_message),
                            getString(R.string.confirm), getString(R.string.cancel)
                        )
                        // Removal is left to this callback, which gets the fragment and the
                        // clicked model.
                        dialog.listener = SavedAccountRemoveCallback(this@SavedAccountsFragment, model)
                        // Shown on the activity's fragment manager rather than
                        // childFragmentManager.
                        dialog.show(requireActivity().supportFragmentManager, "UnauthorizedDialogFragment")
                    }
                    R.id.layoutAccount -> {
                        viewModel.login(model)
                    }
                }
            }
        }

        viewModel.accounts.observe(
            viewLifecycleOwner,
            SavedAccountsObserver(this, 2)
        )
        // Launched in viewModelScope, so the load is not cancelled when the view is destroyed.
        // Every onViewCreated, such as one after returning from the back stack, starts another
        // load.
        viewModel.viewModelScope.launch { viewModel.getAccounts() }
    }

    override fun getViewModel(): AccountViewModel = viewModel
}
