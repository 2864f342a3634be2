/*
 * Signs in, opens the profile screen from the drawer, and checks that its form fields are filled
 * from the my-profile request the server answers.
 */
package com.elnevik.portia.ui.profile

import androidx.databinding.DataBindingUtil
import app.databinding.ProfileFormBinding
import com.elnevik.portia.R
import com.elnevik.portia.ui.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyProfileTest {

    @Test
    fun theDrawerOpensTheProfileWithTheServersNameEmailAndStore() = AppRun().use { app ->
        app.signIn()
        app.openDrawerItem(R.id.myProfileFragment)
        assertTrue(app.runUntil { app.currentFragment() is MyProfileFragment && app.currentFragment().view != null })
        // DataBindingUtil reads the binding back from the fragment's root view; the !! fails the
        // test if that view has none.
        val binding = DataBindingUtil.getBinding<ProfileFormBinding>(app.currentFragment().requireView())!!
        // The fields fill only after the profile request answers, so this waits on the first one.
        assertTrue(app.runUntil { binding.emailField.text.toString() == "sara@store.example" })
        assertEquals("Sara Haddad", binding.passwordField.text.toString())
        assertEquals("store.example", binding.confirmField.text.toString())
        assertTrue(app.server.requests.contains("GET /api/v1/setting/my-profile"))
    }
}
