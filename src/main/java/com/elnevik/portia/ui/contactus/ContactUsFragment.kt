/*
 * Shows the contact menu: it logs the screen and an open event, asks its view model for the
 * support number, and hands each of the three rows to ContactUsMenuClickListener with its own
 * index, 0, 1 or 2.
 */
package com.elnevik.portia.ui.contactus

import analytics.AnalyticsHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.ui.BaseAuthFragment
import app.contactus.ContactUsMenuClickListener
import app.databinding.AbstractContactSupportBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactUsFragment : BaseAuthFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var viewBinding: AbstractContactSupportBinding

    @get:JvmName("viewModelDelegate")
    private val viewModel: ContactUsViewModel by viewModel()

    override fun getViewModel(): ContactUsViewModel = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = AbstractContactSupportBinding.inflate(inflater, container, false)
        setupToolbar(viewBinding.titleToolbar.toolbar)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsHelper.logScreen(this, "Contact Us Page")
        AnalyticsHelper.logEvent(this, "Contact_Us_Open")

        // Runs in the view model's coroutine scope, and a fresh lookup starts every time the view
        // is created.
        viewModel.fetchSupportNumber()

        viewBinding.requestAccountsNewFeaturesTxt.setOnClickListener(ContactUsMenuClickListener(this, 0))
        viewBinding.reportProblemTxt.setOnClickListener(ContactUsMenuClickListener(this, 1))
        viewBinding.callCustomerSupportTxt.setOnClickListener(ContactUsMenuClickListener(this, 2))
    }
}
