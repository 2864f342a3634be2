/*
 * Shows an order's documents in a bottom sheet: it fetches them by order id, lets the user switch
 * between tax invoice, simplified invoice and receipt, and displays the chosen one in a web view.
 * newInstance stores the id, and onViewCreated configures the web view, routes every clickable
 * view to the single onClick, subscribes four observers and then launches the fetch whose result
 * lands in mutableDocuments. Text views carrying a UrlData tag turn taps into opening, sending,
 * copying or printing. The web view client and download listener both hold this sheet and reach
 * back into its binding.
 */
package app.invoice

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.lifecycle.viewModelScope
import app.auth.EmptyResponse
import app.auth.ErrorResponse
import app.auth.SuccessResponse
import app.auth.ui.BaseBottomSheet
import app.databinding.DocumentBinding
import com.elnevik.portia.R
import com.elnevik.portia.data.orders.models.Documents
import com.elnevik.portia.data.orders.models.InvoiceType
import com.elnevik.portia.data.orders.models.UrlData
import com.elnevik.portia.data.remote.GenericResponse
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreatedInvoiceBottomSheet : BaseBottomSheet(), View.OnClickListener {
    companion object {
        val TAG: String = "CreatedInvoiceBottomSheet"
        val ARG_ID_KEY = "ARG_ID"
        /**
         * Puts the order id in the arguments so it survives fragment recreation; a sheet built
         * without these arguments never fetches, because onViewCreated skips a null bundle.
         */
        fun newInstance(id: Int): CreatedInvoiceBottomSheet {
            val fragment = CreatedInvoiceBottomSheet()
            val args = Bundle()
            args.putInt(ARG_ID_KEY, id)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onCreateView; InvoiceWebViewClient also reads it, so nothing may touch it before
     * the view exists.
     */
    lateinit var binding: DocumentBinding

    val invoiceViewModel: CreatedInvoiceViewModel by viewModel()

    override fun getViewModel(): CreatedInvoiceViewModel = invoiceViewModel
    override fun getVisibleView(): View = binding.progressBinding.root

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DocumentBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set up before anything can load: JavaScript on, no cache so each load goes to the
        // network, the page fitted to the screen width, and pinch zoom without on-screen buttons.
        with(binding.webView) {
            settings.apply {
                javaScriptEnabled = true
                cacheMode = WebSettings.LOAD_NO_CACHE
                loadWithOverviewMode = true
                useWideViewPort = true
                builtInZoomControls = true
                displayZoomControls = false
            }
            setDownloadListener(DocumentDownloadListener(this@CreatedInvoiceBottomSheet))
            webViewClient = InvoiceWebViewClient(this@CreatedInvoiceBottomSheet)
        }
        binding.closeImage.setOnClickListener(this)
        binding.shareButton.setOnClickListener(this)
        binding.emailButton.setOnClickListener(this)
        binding.downloadButton.setOnClickListener(this)
        binding.footerText.setOnClickListener(this)
        binding.subtitleText.setOnClickListener(this)
        binding.amountText.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
        // Starts on the tax invoice so the binding has a selected type before the first documents
        // arrive; onClick changes it later.
        binding.setDocumentType(InvoiceType.TAX_INVOICE)
        // Documents fill the binding and load the invoice; the printer state shows the print
        // action; a document link is loaded in the web view, PDF bytes in the PDF view.
        invoiceViewModel.documents.observe(viewLifecycleOwner, DocumentsObserver(this, 0))
        invoiceViewModel.isPrinterActive.observe(viewLifecycleOwner, DocumentsObserver(this, 1))
        invoiceViewModel.pdfUrl.observe(viewLifecycleOwner, DocumentsObserver(this, 2))
        invoiceViewModel.pdfBytes.observe(viewLifecycleOwner, DocumentsObserver(this, 3))

        // getInt gives 0 for a missing key. The coroutine runs in the view model's scope, so it
        // outlives this view, and each call to onViewCreated starts a new fetch.
        arguments?.getInt(ARG_ID_KEY)?.let { id ->
            invoiceViewModel.viewModelScope.launch {
                invoiceViewModel.setLoading()
                val response = invoiceViewModel.ordersRepo.getOrderDocuments(id)
                // An empty response only clears loading and leaves the documents as they were; an
                // error goes to handleError with true as its second argument.
                when (response) {
                    is SuccessResponse -> {
                        invoiceViewModel.resetState()
                        // The body must be a GenericResponse whose data is Documents or null, or
                        // the cast throws inside the coroutine; null data publishes null.
                        val r = response.body as GenericResponse<*>
                        invoiceViewModel.mutableDocuments.value = r.data as Documents?
                    }

                    is EmptyResponse -> invoiceViewModel.resetState()
                    is ErrorResponse -> invoiceViewModel.handleError(response.error, true)
                }
            }
        }
    }

    /**
     * Matches the clicked view by identity against the binding. The text views act only when their
     * tag holds a UrlData and otherwise ignore the tap.
     */
    override fun onClick(v: View?) {
        if (v == null) return
        if (v == binding.closeImage) {
            dismiss()
        } else if (v == binding.shareButton) {
            // This button selects the tax invoice, the email button the simplified invoice and the
            // download button the receipt; executePendingBindings applies the new type at once
            // instead of on the next frame.
            val type = InvoiceType.TAX_INVOICE
            invoiceViewModel.openDocument(type)
            binding.setDocumentType(type)
            binding.executePendingBindings()
        } else if (v == binding.emailButton) {
            val type = InvoiceType.SIMPLIFIED_INVOICE
            invoiceViewModel.openDocument(type)
            binding.setDocumentType(type)
            binding.executePendingBindings()
        } else if (v == binding.downloadButton) {
            val type = InvoiceType.RECEIPT
            invoiceViewModel.openDocument(type)
            binding.setDocumentType(type)
            binding.executePendingBindings()
        } else if (v == binding.footerText) {
            if (v.tag is UrlData) {
                val data = v.tag as UrlData
                // Prints only when the app printer reports a connection and the tag carries an
                // image; otherwise the tap does nothing.
                if (invoiceViewModel.appPrinter.isConnected() && data.image != null) {
                    invoiceViewModel.printReceipt(data)
                }
            }
        } else if (v == binding.subtitleText) {
            if (v.tag is UrlData) {
                val data = v.tag as UrlData
                if (!data.link.isNullOrBlank()) {
                    // Catches any exception, not only ActivityNotFoundException, and reports each
                    // as a missing browser.
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(data.link))
                        startActivity(intent)
                    } catch (e: Exception) {
                        showSnackbarRes(R.string.web_browser_not_installed_msg)
                    }
                }
            }
        } else if (v == binding.amountText) {
            if (v.tag is UrlData) {
                val data = v.tag as UrlData
                if (!data.shareLink.isNullOrBlank()) {
                    // Sends the share link as plain text to one fixed app package; if that package
                    // is absent, startActivity throws and the snackbar says so.
                    val whatsappIntent = Intent(Intent.ACTION_SEND)
                    whatsappIntent.type = "text/plain"
                    whatsappIntent.setPackage("com.whatsapp");
                    whatsappIntent.putExtra(Intent.EXTRA_TEXT, data.shareLink);
                    try {
                        startActivity(whatsappIntent);
                    } catch (ex: ActivityNotFoundException) {
                        showSnackbarRes(R.string.whatsapp_not_installed_msg)
                    }
                }
            }
        } else if (v == binding.titleText) {
            if (v.tag is UrlData) {
                val data = v.tag as UrlData
                if (!data.link.isNullOrBlank()) {
                    val clipboard = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    val clip = ClipData.newPlainText("label", data.link)
                    clipboard?.setPrimaryClip(clip)
                    showSnackbarRes(R.string.copied_to_clip_board_text, true)
                }
            }
        }
    }

    /**
     * Keeps the base dialog and only attaches ExpandOnShowListener, which runs when the dialog is
     * shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(ExpandOnShowListener(this@CreatedInvoiceBottomSheet))
        return dialog
    }
}
