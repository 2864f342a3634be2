/*
 * Shows a three-page tutorial in a settings-style layout, driven by TutorialViewModel. The
 * fragment observes nextPage and previousPage and maps each emitted number from 0 to 2 onto one
 * page's icon and text. The buttons call loadTutorial, next and back on the view model. Loading
 * starts in onActivityCreated, after both observers are attached on the view lifecycle.
 */
package com.elnevik.portia.ui.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.ui.AuthViewModel
import app.auth.ui.BaseAuthFragment
import app.databinding.SettingsBaseBinding
import app.tutorial.TutorialViewModel
import com.elnevik.portia.R
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel
import settings.SettingsItem

class TutorialFragment : BaseAuthFragment() {

    private val tutorialViewModel: TutorialViewModel by viewModel()
    private lateinit var viewBinding: SettingsBaseBinding

    override fun getViewModel(): AuthViewModel = tutorialViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        tutorialViewModel.nextPage.observe(viewLifecycleOwner, ::onNext)
        tutorialViewModel.previousPage.observe(viewLifecycleOwner, ::onPrevious)
        tutorialViewModel.loadTutorial()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        viewBinding = SettingsBaseBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    /**
     * 0 shows page one, 1 shows page two and 2 shows page three. Any other number leaves the
     * screen unchanged.
     */
    private fun onNext(nextClickNumber: Int) {
        when (nextClickNumber) {
            0 -> {
                showTutorial(viewBinding, R.drawable.ic_redirection, R.string.tutorial_1_detail)
            }
            1 -> {
                showTutorial(viewBinding, R.drawable.ic_catalog, R.string.tutorial_2_detail)
            }
            2 -> {
                showTutorial(viewBinding, R.drawable.ic_notification_on, R.string.tutorial_3_detail)
            }
        }
    }

    /**
     * This mapping is shifted one page from onNext: a number n shows page (n + 1) mod 3. For
     * example, 2 shows page one and 0 shows page two. Numbers outside 0 to 2 are ignored.
     */
    private fun onPrevious(previousClickNumber: Int) {
        when (previousClickNumber) {
            0 -> {
                showTutorial(viewBinding, R.drawable.ic_catalog, R.string.tutorial_2_detail)
            }
            1 -> {
                showTutorial(viewBinding, R.drawable.ic_notification_on, R.string.tutorial_3_detail)
            }
            2 -> {
                showTutorial(viewBinding, R.drawable.ic_redirection, R.string.tutorial_1_detail)
            }
        }
    }

    /**
     * Sets the icon and title directly and also through the bound item. The end and first flags
     * come from tutorialViewModel.page at the moment of the call: page 2 marks the last page and
     * page 0 the first.
     */
    private fun showTutorial(binding: SettingsBaseBinding, imageResource: Int, stringResource: Int) {
        binding.run {
            iconImage.setImageResource(imageResource)
            titleText.setText(stringResource)
        }
        // the binding shows the page's item: its icon and text, "end" on the last page, back off on the first
        binding.setItem(SettingsItem(stringResource, R.string.menu_tutorial, imageResource, null,
            tutorialViewModel.page == 2, tutorialViewModel.page == 0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping the icon, the title or the first button reloads the tutorial.
        viewBinding.iconImage.setOnClickListener { tutorialViewModel.loadTutorial() }
        viewBinding.titleText.setOnClickListener { tutorialViewModel.loadTutorial() }
        viewBinding.firstButton.setOnClickListener { tutorialViewModel.loadTutorial() }
        viewBinding.secondButton.setOnClickListener {
            // When next() returns false, there is no page to advance to, so the fragment navigates
            // up and leaves the tutorial.
            if (!tutorialViewModel.next()) findNavController().navigateUp()
        }
        viewBinding.thirdButton.setOnClickListener { tutorialViewModel.back() }
    }
}
