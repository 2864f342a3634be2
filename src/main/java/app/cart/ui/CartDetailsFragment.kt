package app.cart.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.auth.ui.BaseBottomSheet
import app.databinding.SingleTextBinding
import app.ui.ClickDispatcher
import com.elnevik.portia.R

/**
 * The copy-text dialog (layout fragment_copy_text_dialog). Shows the text passed under "ARG_"; a tap copies it to the clipboard, shows copy_text_msg and
 * dismisses the sheet 2 s later (ClickDispatcher kind 3).
 */
class CartDetailsFragment : BaseBottomSheet() {
    private lateinit var binding: SingleTextBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_copy_text_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.text.text = arguments?.getString("ARG_")
        binding.root.setOnClickListener(ClickDispatcher(this))
        binding.text.setOnClickListener(ClickDispatcher(this))
    }
}
