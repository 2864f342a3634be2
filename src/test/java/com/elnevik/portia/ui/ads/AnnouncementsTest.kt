/*
 * Drives the announcements screen of the running app against the test server's announcements API.
 * It covers the drawer badge of unseen posts, paging as the list scrolls, reactions, feedback, and
 * the recount when the drawer opens again. Posts are added on the server before or after sign-in,
 * and every check waits on the main looper through runUntil.
 */
package com.elnevik.portia.ui.ads

import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import app.databinding.AbstractRecyclerBinding
import app.databinding.AdItemBinding
import com.elnevik.portia.R
import com.elnevik.portia.ui.AppRun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.AnnouncementsApi

@RunWith(RobolectricTestRunner::class)
class AnnouncementsTest {

    /**
     * Reads the count text from the action view of the drawer menu's sixth item.
     */
    private fun AppRun.badge(): String =
        activity.viewBinding.navView.menu.getItem(5).actionView!!.findViewById<TextView>(R.id.count)!!.text.toString()

    private fun AppRun.openAnnouncements(): AdsFragment {
        openDrawerItem(R.id.advertisementFragment)
        // Waits for the fragment's view as well, since its binding and adapter are used right
        // after.
        check(runUntil { currentFragment() is AdsFragment && currentFragment().view != null })
        return currentFragment() as AdsFragment
    }

    @Test
    fun theListLoadsPageAfterPageMarksTheNewestAndTakesReactionsAndFeedback() = AppRun().use { app ->
        val posts = app.server.areas.filterIsInstance<AnnouncementsApi>().single()
        // Three posts per page, so the seven posts take three pages.
        posts.pageSize = 3
        (1..7).forEach { posts.addPost("Update $it", "<p>What changed in update $it</p>") }
        app.signIn()
        // seven unseen, shown as five
        assertTrue(app.runUntil { app.badge() == "5" })
        val ads = app.openAnnouncements()
        val list = DataBindingUtil.getBinding<AbstractRecyclerBinding>(ads.requireView())!!.recyclerView
        // scrolling down brings the next page, until the last
        assertTrue(app.runUntil { list.scrollBy(0, 500); ads.adapter.items.size == 7 })
        // Posts are listed newest first.
        assertEquals((7 downTo 1).map { "Update $it" }, ads.adapter.items.map { it.contents[0].title })
        // Only the five newest are flagged as new, matching the badge of five.
        assertEquals(listOf(true, true, true, true, true, false, false), ads.adapter.items.map { it.isNew })
        // Opening the list marks the posts seen, so the badge drops to 0.
        assertEquals("0", app.badge())

        list.scrollToPosition(0)
        val row = { i: Int -> list.findViewHolderForAdapterPosition(i)?.itemView?.let { DataBindingUtil.getBinding<AdItemBinding>(it) } }
        assertTrue(app.runUntil { row(0) != null })
        assertEquals("Update 7", row(0)!!.title.text.toString())
        row(0)!!.badge.performClick()
        // Tapping the row's badge sends a :) reaction for post 7. After that, the row shows the
        // coloured happy icon and takes no further reaction.
        assertTrue(app.runUntil { posts.reactions["7"] == listOf(":)") })
        assertTrue(app.runUntil { ads.adapter.items[0].happyIcon == R.drawable.ic_happy_colored && !ads.adapter.items[0].canReact })

        row(0)!!.description.setText("Please add \"bulk\" edits")
        row(0)!!.actionButton.performClick()
        // The feedback text, quotes included, reaches the server unchanged.
        assertTrue(app.runUntil { posts.feedback["7"] == listOf("Please add \"bulk\" edits") })
        // The success message is only shown for a while, so the check allows up to 3 seconds for
        // it.
        assertTrue(app.runUntil(3) { app.shows(app.activity.getString(R.string.feedbackSucess)) })
    }

    @Test
    fun theBadgeCountsOnlyThePostsNotYetSeen() = AppRun().use { app ->
        val posts = app.server.areas.filterIsInstance<AnnouncementsApi>().single()
        (1..2).forEach { posts.addPost("Update $it", "Text $it") }
        app.signIn()
        assertTrue(app.runUntil { app.badge() == "2" })
        app.openAnnouncements()
        assertEquals("0", app.badge())
        app.activity.onBackPressed()
        assertTrue(app.runUntil { app.destinationName() == "ordersHostFragment" })
        (3..5).forEach { posts.addPost("Update $it", "Text $it") }
        // the drawer asks for the count again as it opens
        app.activity.viewBinding.drawerLayout.openDrawer(GravityCompat.START, false)
        // Only the three posts added after the list was opened are counted, not all five.
        assertTrue(app.runUntil { app.badge() == "3" })
        assertFalse(app.badge() == "5")
    }
}
