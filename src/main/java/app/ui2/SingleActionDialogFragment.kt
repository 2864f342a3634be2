/*
 * Shows a non-cancelable bottom sheet with a fixed confirmation message and a login button,
 * inflated through view binding in onCreateView and filled in onViewCreated; the button's clicks
 * go to a ClickDispatcher built on this fragment.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ConfirmAcceptBaseBinding
import app.ui.ClickDispatcher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elnevik.portia.R

class SingleActionDialogFragment : BottomSheetDialogFragment() {

    var listener: SingleActionDialogListener? = null

    private lateinit var viewBinding: ConfirmAcceptBaseBinding

    companion object {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and touches outside the sheet do not dismiss it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must be set before onViewCreated reads it; reading it earlier throws because it is
        // lateinit.
        viewBinding = ConfirmAcceptBaseBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.messageText.setText(R.string.unauthorized_confirmation)
        viewBinding.acceptButton.setText(R.string.login)
        viewBinding.acceptButton.setOnClickListener(ClickDispatcher(this))
    }

    interface SingleActionDialogListener {
        fun onActionClick()
    }

}
