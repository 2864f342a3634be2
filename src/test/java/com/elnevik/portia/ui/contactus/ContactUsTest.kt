/*
 * Drives the contact-us flow end to end under Robolectric through the AppRun harness and its stub
 * server. openForm signs in and opens the contact-us menu from the drawer. It then lets each test
 * act on that menu and name the row to tap, and returns the details form's binding. pick feeds a
 * file into an attachment slot by answering the activity the slot starts. Each test fills the
 * form, sends it, and then reads what reached the stub server's ProfileApi area and file store.
 */
package com.elnevik.portia.ui.contactus

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import app.databinding.FormBinding
import app.ui2.ConfirmationDialog
import com.elnevik.portia.R
import com.elnevik.portia.ui.AppRun
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.ProfileApi
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ContactUsTest {

    /** Signs in, opens contact us from the drawer and its [row], and returns the form. */
    private fun AppRun.openForm(row: (ContactUsFragment) -> View): FormBinding {
        signIn()
        openDrawerItem(R.id.contactUsFragment)
        // Kotlin's check throws IllegalStateException when runUntil reports false, so a screen
        // that never appears fails here rather than at a later cast.
        check(runUntil { currentFragment() is ContactUsFragment && currentFragment().view != null })
        // The row callback runs only once the menu has a view, so it can make its own assertions
        // there, as the first test does with the dial intent, before naming the row.
        row(currentFragment() as ContactUsFragment).performClick()
        check(runUntil { currentFragment() is ContactUsDetailsFragment && currentFragment().view != null })
        return (currentFragment() as ContactUsDetailsFragment).viewBinding
    }

    /** Taps [slot] and picks a file holding [bytes] in the picker it opens. */
    private fun AppRun.pick(slot: View, name: String, bytes: ByteArray) {
        slot.performClick()
        // The file is written to the cache directory before the result is delivered, so the Uri
        // already points at the bytes when the form reads it.
        val file = File(activity.cacheDir, name).apply { writeBytes(bytes) }
        // The slot's click must have started an activity for result; that request's intent is
        // answered with RESULT_OK and the file's Uri as its data.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /**
     * Stored files are keyed by path. The cast throws if the sent path is not a String, and an
     * unknown path gives null, which then fails assertArrayEquals.
     */
    private fun AppRun.stored(path: Any?): ByteArray? = server.files[path as String]

    @Test
    fun callSupportDialsTheLoginsNumberAndAReportGoesWithItsImageAndCompressedVideo() = AppRun().use { app ->
        app.server.customerSupportNumber = "+962795551234"
        // The menu's subject is awaited first, so the dial intent checked below carries the number
        // the server reported.
        val form = app.openForm { menu ->
            check(app.runUntil { menu.getViewModel().subject == "+962795551234" })
            menu.viewBinding.callCustomerSupportTxt.performClick()
            val dial = shadowOf(app.activity).nextStartedActivity
            assertEquals(Intent.ACTION_DIAL, dial.action)
            assertEquals("tel", dial.data!!.scheme)
            assertEquals("+962795551234", dial.data!!.schemeSpecificPart)
            menu.viewBinding.reportProblemTxt
        }
        val image = byteArrayOf(1, 2, 3)
        // a '%' that no two hex digits follow, as a real video's bytes have
        val video = byteArrayOf(4, '%'.code.toByte(), 6, 7)
        app.pick(form.firstSocialIcon.root, "screen.png", image)
        app.pick(form.fourthSocialIcon.root, "clip.mp4", video)
        // the video is compressed into its slot and uploaded before the form can be sent
        assertTrue(app.runUntil { app.server.files.values.any { it.contentEquals(video) } && form.saveButton.isEnabled })
        // After the video is handled, errorText must name a file under the external cache
        // directory.
        assertTrue(form.errorText!!.startsWith(app.activity.externalCacheDir!!.path))
        // hintInput carries the description and titleInput the phone number, as the keys of the
        // sent request show below.
        form.hintInput.setText("The printer stops after one receipt")
        form.titleInput.setText("0790000000")
        form.saveButton.performClick()
        // single() fails unless exactly one ProfileApi area exists; its contactRequests list is
        // read once and then polled until the send lands.
        val requests = app.server.areas.filterIsInstance<ProfileApi>().single().contactRequests
        assertTrue(app.runUntil { requests.isNotEmpty() })
        val sent = requests.single()
        assertEquals("The printer stops after one receipt", sent["description"])
        assertEquals("0790000000", sent["phone_number"])
        // The report-a-problem row sends type "problems"; the new-features row in the other test
        // sends "improvements".
        assertEquals("problems", sent["type"])
        // images is a list of maps holding a path; single() demands exactly one image, whose
        // stored bytes must match the picked ones byte for byte.
        assertArrayEquals(image, app.stored((sent["images"] as List<Map<*, *>>).single()["path"]))
        assertArrayEquals(video, app.stored((sent["video"] as Map<*, *>)["path"]))
        // no token goes with the uploads
        app.server.requests.indices.filter { app.server.requests[it].startsWith("PUT /api/files/") }
            .forEach { assertNull(app.server.tokensSent[it]) }
        // After a successful send, the app goes back to the contact-us menu and shows the sent
        // message.
        assertTrue(app.runUntil {
            app.destinationName() == "contactUsFragment" &&
                app.shows(app.activity.getString(R.string.problem_sent_msg))
        })
    }

    @Test
    fun emptyFieldsAreRefusedAndARemovedVideoIsNotSent() = AppRun().use { app ->
        val form = app.openForm { it.viewBinding.requestAccountsNewFeaturesTxt }
        // Each use of this check follows a save tap that must be refused with the given message.
        val showsError = { id: Int -> app.runUntil(3) { app.shows(app.activity.getString(id)) } }
        form.titleInput.setText("0790000000")
        // The description is empty and the phone is filled, so the description error is expected.
        form.saveButton.performClick()
        assertTrue(showsError(R.string.description_required_msg))
        form.hintInput.setText("Export orders as a spreadsheet")
        form.titleInput.setText("")
        form.saveButton.performClick()
        assertTrue(showsError(R.string.phone_number_required_msg))
        // Neither refused save may reach the server's contact-us endpoint.
        assertFalse(app.server.requests.any { it.contains("contact-us") })

        app.pick(form.fourthSocialIcon.root, "clip.mp4", byteArrayOf(4, 5, 6, 7))
        // The upload must finish and save must be enabled again before the video is removed, so
        // the removal acts on an uploaded file.
        assertTrue(app.runUntil { app.server.files.isNotEmpty() && form.saveButton.isEnabled })
        // Tapping the label of a filled slot asks for removal through a ConfirmationDialog found
        // under the tag "UnauthorizedDialogFragment".
        form.fourthSocialIcon.label.performClick()
        val dialog = { app.activity.supportFragmentManager.findFragmentByTag("UnauthorizedDialogFragment") as ConfirmationDialog<*>? }
        assertTrue(app.runUntil { dialog()?.view != null })
        dialog()!!.requireView().findViewById<View>(R.id.accept)!!.performClick()
        // The phone is entered again because it was cleared for the second refused save.
        form.titleInput.setText("0790000000")
        form.saveButton.performClick()
        val requests = app.server.areas.filterIsInstance<ProfileApi>().single().contactRequests
        assertTrue(app.runUntil { requests.isNotEmpty() })
        assertEquals("improvements", requests.single()["type"])
        // This passes when the request either has no video key or holds null under it.
        assertFalse(requests.single().containsKey("video") && requests.single()["video"] != null)
    }
}
