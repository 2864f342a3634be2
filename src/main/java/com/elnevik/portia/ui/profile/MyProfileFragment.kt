/*
 * Shows a profile form. onCreateView inflates the binding and sets up the toolbar. onViewCreated
 * then resets the profile view model, starts loading the profile in the view model's coroutine
 * scope, and binds each profileData value into the layout.
 */
package com.elnevik.portia.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import app.auth.ui.BaseAuthFragment
import app.profile.ProfileViewModel
import app.databinding.ProfileFormBinding
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyProfileFragment : BaseAuthFragment() {

    private val profileViewModel by viewModel<ProfileViewModel>()

    /**
     * Assigned in onCreateView, and reading it before then throws.
     */
    private lateinit var viewBinding: ProfileFormBinding

    override fun getViewModel(): ProfileViewModel = profileViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = ProfileFormBinding.inflate(inflater, container, false)
        setupToolbar(viewBinding.toolbar.toolbar)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(profileViewModel) {
            resetState()

            viewModelScope.launch {
                loadProfile()
            }

            // The observer is tied to viewLifecycleOwner, so it only runs while the view exists,
            // which is after the binding was assigned.
            profileData.observe(viewLifecycleOwner) { viewBinding.setProfile(it) }
        }
    }
}
