package com.elnevik.portia.ui.settings

import android.view.View
import android.widget.CheckBox
import app.settings.staff.StaffAdapter
import app.settings.staff.StaffPermissionAdapter
import com.elnevik.portia.R
import com.elnevik.portia.ui.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StaffSettingsTest {

    @Test
    fun theOwnerTakesAPermissionFromAStaffMember() = AppRun().use { app ->
        app.signIn()
        // Omar shares the store.example domain and is not an owner. Lina, on another domain, must
        // not appear in the list.
        val omar = app.server.addMerchant("omar@store.example", "secret", "Omar", "Saleh", "store.example", 7).apply { isOwner = false }
        app.server.addMerchant("lina@other.example", "secret", "Lina", "Nasser", "other.example", 8)
        val staff = app.openSettingsRow(R.string.staff_permissions) as StaffSettingsFragment
        val users = staff.viewBinding.recyclerView
        // the store's users only
        assertTrue(app.runUntil { users.childCount == 2 })
        assertEquals(listOf("sara@store.example", "omar@store.example"), (users.adapter as StaffAdapter).items.map { it.email })
        // Position 1 is Omar, by the order asserted just above.
        users.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.btnEdit)!!.performClick()
        assertTrue(app.runUntil { app.destinationName() == "staffPermissionFragment" && app.currentFragment().view != null })

        val rows = (app.currentFragment() as StaffPermissionFragment).viewBinding.recyclerView
        // Scrolls the row into view and waits for its holder, since a RecyclerView binds only rows
        // near the screen. A name that isn't found gives position -1, and the !! then fails.
        val box = { name: String ->
            val position = (rows.adapter as StaffPermissionAdapter).items.indexOfFirst { it.name == name }
            rows.scrollToPosition(position)
            app.runUntil { rows.findViewHolderForAdapterPosition(position) != null }
            rows.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<CheckBox>(R.id.cbActive)!!
        }
        // One row for each permission the server holds for Omar.
        assertTrue(app.runUntil { rows.adapter!!.itemCount == omar.permissions.size })
        assertTrue(box("refund").isChecked)
        box("refund").performClick()
        assertTrue(app.runUntil { omar.permissions["refund"] == false })
        // the rows become the server's answer
        app.runUntil(1) { false }
        assertFalse(box("refund").isChecked)
        assertTrue(box("archive").isChecked)
        // a change the server refuses shows its message
        synchronized(app.server) { app.server.merchants.remove(omar.email) }
        box("archive").performClick()
        assertTrue(app.runUntil { app.shows("Unknown user.") })
    }
}
