/*
 * Shows a dialog fragment whose title and body travel in its arguments Bundle. newInstance sets
 * them and onCreateView reads them back, so they are there again when the system recreates the
 * fragment.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.OrderCardBinding
import com.elnevik.portia.R

/**
 * A title and a body with a close icon and an OK button (layout fragment_dialog_info); both only
 * dismiss.
 */
class InfoDialog : DialogFragment() {
    companion object {
        private const val ARG_TITLE = "title"
        private const val ARG_BODY = "body"

        fun newInstance(title: String, body: String): InfoDialog = InfoDialog().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_BODY, body)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: OrderCardBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_info, container, false)
        // With no arguments Bundle, both reads give null, and the binding gets a null title and
        // subtitle.
        binding.setTitle(arguments?.getString(ARG_TITLE))
        binding.setSubtitle(arguments?.getString(ARG_BODY))
        // The thumbnail view serves as the close control.
        binding.thumbnail.setOnClickListener { dismiss() }
        binding.actionButton.setOnClickListener { dismiss() }
        return binding.root
    }
}
