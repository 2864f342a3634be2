/*
 * Checks the FAQ screen. Questions seeded into the stub ProfileApi area show up as rows, and
 * tapping one expands it to an answer. The answer has a nested image list built from that
 * question's images, and tapping an image opens StfalconImageViewer at that image's server URL.
 * Rows, answers and images are reached through data binding on RecyclerView view holders. A holder
 * exists only once it is laid out, so each lookup is repeated inside runUntil.
 */
package com.elnevik.portia.ui.faq

import androidx.databinding.DataBindingUtil
import app.databinding.AbstractImageBinding
import app.databinding.FaqAnswerBinding
import app.databinding.FaqBaseBinding
import app.databinding.FaqItemBinding
import com.elnevik.portia.R
import com.elnevik.portia.ui.AppRun
import com.stfalcon.imageviewer.StfalconImageViewer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.ProfileApi

@RunWith(RobolectricTestRunner::class)
class FaqTest {

    @Test
    fun questionsExpandToTheirAnswersAndAnImageOpensTheViewerAtIt() = AppRun().use { app ->
        val faq = app.server.areas.filterIsInstance<ProfileApi>().single()
        faq.addQuestion("How do I add a product?", "From the dashboard's catalog.")
        // This question carries two image names, so its answer's image adapter must count 2, with
        // receipt.png second.
        faq.addQuestion("How do I print a receipt?", "Connect the printer, then tap print.", "printer.png", "receipt.png")
        app.signIn()
        app.openDrawerItem(R.id.faqFragment)
        assertTrue(app.runUntil { app.currentFragment() is FAQFragment && app.currentFragment().view != null })
        val list = DataBindingUtil.getBinding<FaqBaseBinding>(app.currentFragment().requireView())!!.recyclerView
        // Gives null while position i has no bound view holder, which is why every use sits inside
        // runUntil or follows one.
        val row = { i: Int -> list.findViewHolderForAdapterPosition(i)?.itemView?.let { DataBindingUtil.getBinding<FaqItemBinding>(it) } }
        // Position 1 is the second question, since the questions were added in that order.
        assertTrue(app.runUntil { row(1) != null })
        assertEquals("How do I print a receipt?", row(1)!!.text.text.toString())
        assertFalse(row(1)!!.expandableLayout.isExpanded)
        row(1)!!.parent.performClick()
        assertTrue(app.runUntil { row(1)!!.expandableLayout.isExpanded })
        // The answer is the first child of listAnswers, bound as FaqAnswerBinding.
        val answer = { row(1)!!.listAnswers.getChildAt(0)?.let { DataBindingUtil.getBinding<FaqAnswerBinding>(it) } }
        assertTrue(app.runUntil { answer()?.answerRecyclerView?.adapter?.itemCount == 2 })
        assertEquals("Connect the printer, then tap print.", answer()!!.answerText.text.toString())
        // the second image, scrolled into view
        val images = answer()!!.answerRecyclerView
        // A position off screen has no view holder, so position 1 is scrolled into view before it
        // is looked up.
        images.scrollToPosition(1)
        assertTrue(app.runUntil { images.findViewHolderForAdapterPosition(1) != null })
        DataBindingUtil.getBinding<AbstractImageBinding>(images.findViewHolderForAdapterPosition(1)!!.itemView)!!.imageView.performClick()
        val viewer = StfalconImageViewer.showing!!
        // The viewer must open at the tapped image, whose URL is the stub server's URL for
        // receipt.png, and not at the first image.
        assertEquals(app.server.fileUrl("receipt.png"), viewer.images[viewer.currentPosition()])
    }
}
