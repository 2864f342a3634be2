/*
 * Shows a waybill page inside a bottom sheet's WebView. The sheet asks the shared view model to
 * fetch the waybill for the id passed in its arguments, and observes waybillUrl with a
 * CallbackObserver. The progress view follows page loading: it is shown when a page starts and
 * hidden when it finishes. Once the dialog is shown, it is forced to its expanded state.
 */
package app.invoice

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import app.auth.ui.BaseBottomSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.elnevik.portia.R
import app.databinding.WebPageBinding
import app.ads.CallbackObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

class DocumentViewerFragment : BaseBottomSheet() {

    /**
     * The getter is renamed on the JVM because a property named viewModel would otherwise compile
     * to getViewModel(), which clashes with the override below.
     */
    @get:JvmName("viewModelDelegate")
    private val viewModel: OrderDetailsBottomSheetsViewModel by viewModel()

    override fun getViewModel(): OrderDetailsBottomSheetsViewModel = viewModel

    lateinit var binding: WebPageBinding

    /**
     * Returns the progress layout inside the page binding. Because binding is lateinit, calling
     * this before onCreateView throws.
     */
    override fun getVisibleView(): View = binding.progressBinding.root

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WebPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.webView.settings.javaScriptEnabled = true
        // The client is installed before fetchWaybill is requested at the end of this method, so
        // it is in place before any page can load.
        binding.webView.webViewClient = object : WebViewClient() {
            // One client is created per view, so this flag allows at most one reload per view
            // creation, counted across every page loaded in it.
            private var retriedLoad = false

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                setViewVisible(false)

                // A page without a title did not load properly, so try again once
                if (!retriedLoad && view?.let { it.title.isNullOrBlank() } == true) {
                    retriedLoad = true
                    view?.let { it.reload() }
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                setViewVisible(true)
            }
        }

        viewModel.waybillUrl.observe(viewLifecycleOwner, CallbackObserver(this))
        // The rows open, share and copy the waybill's link (their tag); the close icon dismisses the sheet.
        binding.subtitleText.setOnClickListener(TagActionClickListener(this, 0))
        binding.footerText.setOnClickListener(TagActionClickListener(this, 1))
        binding.titleText.setOnClickListener(TagActionClickListener(this, 2))
        binding.closeImage.setOnClickListener { dismiss() }

        // Bundle.getInt returns 0 when the key is absent.
        arguments?.getInt("ARG_ID").let { viewModel.fetchWaybill(it) }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            // The lookup runs in the show listener, once the dialog's content is in place. The !!
            // throws if the layout has no design_bottom_sheet frame.
            val behavior = BottomSheetBehavior.from(dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!)
            // Forces full height instead of the collapsed peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }
    companion object {
        const val TAG = "WaybillBottomSheet"
    }
}
