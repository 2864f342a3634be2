/*
 * Builds the contact form for either a feature request or a problem report, chosen by the
 * contactUsType navigation argument, which sets the toolbar title, the sent-message text and the
 * messageType string. Picked files and videos come back through onActivityResult and go straight
 * to ContactUsViewModel, which keeps the slot paths. The fragment redraws only through the indexed
 * ContactUsObserver instances on the model's LiveData. Removing an attachment goes through
 * showConfirmDialog, and only a confirmed dialog reaches removeFile.
 */
package com.elnevik.portia.ui.contactus

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.navArgs
import app.auth.ui.BaseAuthFragment
import com.elnevik.portia.R
import app.contactus.ContactUsClickListener
import app.contactus.ContactUsDetailsFragmentArgs
import app.contactus.ContactUsObserver
import app.contactus.ParentTouchListener
import app.databinding.FormBinding
import app.ui2.ConfirmationDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactUsDetailsFragment : BaseAuthFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Renames the JVM getter of this delegated property so it does not clash with the
     * getViewModel() override below.
     */
    @get:JvmName("viewModelDelegate")
    private val viewModel: ContactUsViewModel by viewModel()

    override fun getViewModel(): ContactUsViewModel = viewModel

    lateinit var viewBinding: FormBinding

    var messageType = ""
    var message = ""
    /**
     * Slot that the next file returned with request code 10 is stored in; it must be set before
     * the picker result arrives, because onActivityResult reads it at that moment.
     */
    var currentTag = ContactUsViewModel.FileTag.FILE1
    private val navArgs: ContactUsDetailsFragmentArgs by navArgs()

    /**
     * Only RESULT_OK with request code 10 (file into currentTag) or 11 (video) is passed on; a
     * null intent becomes a null Uri, which the model ignores.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 10) {
            viewModel.uploadFile(data?.data, currentTag)
        }
        if (resultCode == Activity.RESULT_OK && requestCode == 11) {
            viewModel.uploadVideo(data?.data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_us_details, container, false)
        setupToolbar(viewBinding.toolbarBinding.toolbar)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.root.setOnTouchListener(ParentTouchListener.instance)
        // Type 1 gives messageType "improvements" and type 2 gives "problems"; any other value
        // sets no title, leaves message unchanged and makes messageType empty.
        viewBinding.setCount(navArgs.contactUsType)
        messageType = when (navArgs.contactUsType) {
            1 -> {
                viewBinding.toolbarBinding.toolbar.setTitle(getString(R.string.requestAccountsNewFeaturesTxt))
                message = getString(R.string.request_sent_msg)
                "improvements"
            }
            2 -> {
                viewBinding.toolbarBinding.toolbar.setTitle(getString(R.string.reportProblemTxt))
                message = getString(R.string.problem_sent_msg)
                "problems"
            }
            else -> ""
        }

        // All click handling goes through ContactUsClickListener, told apart by index: labels 0–3,
        // save 4, toolbar navigation 5, icon roots 6–9.
        viewBinding.toolbarBinding.toolbar.setNavigationOnClickListener(ContactUsClickListener(this, 5))

        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
        // are not stacked when the view is recreated.
        viewModel.loading.observe(viewLifecycleOwner, ContactUsObserver(this, 0))
        viewModel.removedTag.observe(viewLifecycleOwner, ContactUsObserver(this, 1))
        viewModel.uploadedFiles.observe(viewLifecycleOwner, ContactUsObserver(this, 2))
        viewModel.success.observe(viewLifecycleOwner, ContactUsObserver(this, 3))

        viewBinding.firstSocialIcon.root.setOnClickListener(ContactUsClickListener(this, 6))
        viewBinding.secondSocialIcon.root.setOnClickListener(ContactUsClickListener(this, 7))
        viewBinding.thirdSocialIcon.root.setOnClickListener(ContactUsClickListener(this, 8))
        viewBinding.fourthSocialIcon.root.setOnClickListener(ContactUsClickListener(this, 9))

        viewBinding.firstSocialIcon.label.setOnClickListener(ContactUsClickListener(this, 0))
        viewBinding.secondSocialIcon.label.setOnClickListener(ContactUsClickListener(this, 1))
        viewBinding.thirdSocialIcon.label.setOnClickListener(ContactUsClickListener(this, 2))
        viewBinding.fourthSocialIcon.label.setOnClickListener(ContactUsClickListener(this, 3))

        viewBinding.saveButton.setOnClickListener(ContactUsClickListener(this, 4))
    }

    fun showConfirmDialog(
        title: String,
        content: String,
        buttonTitle: String,
        tag: ContactUsViewModel.FileTag
    ) {
        // The payload is a throwaway object; only the captured tag says which slot to clear, and
        // cancelling does nothing.
        val dialog = ConfirmationDialog.newInstance(Any(), title, content, buttonTitle)
        dialog.listener = object : ConfirmationDialog.ConfirmationListener<Any> {
            override fun onConfirm(payload: Any) {
                viewModel.removeFile(tag)
            }

            override fun onCancel(payload: Any) {
            }
        }
        dialog.show(
            requireActivity().supportFragmentManager,
            "UnauthorizedDialogFragment"
        )
    }
}
