/*
 * Steps through the three tutorial pages with secondButton (next) and thirdButton (back). After
 * each click it checks the title and the label on next. It also checks that back is disabled on
 * the first page and that next on the last page returns to the orders screen.
 */
package com.elnevik.portia.ui.tutorial

import androidx.databinding.DataBindingUtil
import app.databinding.SettingsBaseBinding
import com.elnevik.portia.R
import com.elnevik.portia.ui.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TutorialTest {

    @Test
    fun nextAndBackStepThroughThePagesAndTheLastOneEndsIt() = AppRun().use { app ->
        app.signIn()
        app.openDrawerItem(R.id.tutorialFragment)
        assertTrue(app.runUntil { app.currentFragment() is TutorialFragment && app.currentFragment().view != null })
        // Reads the data binding attached to the fragment's root view.
        val binding = DataBindingUtil.getBinding<SettingsBaseBinding>(app.currentFragment().requireView())!!
        val text = { id: Int -> app.activity.getString(id) }
        // Waits, with a limit of 3, until the title and the next button show the given strings.
        val shows = { title: Int, button: Int ->
            app.runUntil(3) { binding.titleText.text.toString() == text(title) && binding.secondButton.text.toString() == text(button) }
        }
        assertTrue(shows(R.string.tutorial_1_detail, R.string.next))
        assertFalse(binding.thirdButton.isEnabled)
        binding.secondButton.performClick()
        assertTrue(shows(R.string.tutorial_2_detail, R.string.next))
        assertTrue(binding.thirdButton.isEnabled)
        binding.secondButton.performClick()
        assertTrue(shows(R.string.tutorial_3_detail, R.string.end))
        binding.thirdButton.performClick()
        assertTrue(shows(R.string.tutorial_2_detail, R.string.next))
        binding.thirdButton.performClick()
        assertTrue(shows(R.string.tutorial_1_detail, R.string.next))
        // Two clicks in a row, with no wait between them, go from page 1 to page 3.
        binding.secondButton.performClick()
        binding.secondButton.performClick()
        assertTrue(shows(R.string.tutorial_3_detail, R.string.end))
        // Next on the last page, labelled end, leaves the tutorial.
        binding.secondButton.performClick()
        assertTrue(app.runUntil { app.destinationName() == "ordersHostFragment" })
    }
}
