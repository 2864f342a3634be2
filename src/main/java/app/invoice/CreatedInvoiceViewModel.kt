/*
 * Backs a created-invoice screen that holds the invoice's documents and opens or prints them.
 * Opening a document either publishes its link for display or downloads its PDF bytes through the
 * orders data source. Printing fetches the document's image as a bitmap and passes it to the
 * printer driver. Both network paths set loading first, then either reset state or hand the error
 * to the inherited error handling.
 */
package app.invoice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.auth.ui.AuthViewModel
import app.auth.ui.ContextProvider
import com.elnevik.portia.data.orders.models.Documents
import com.elnevik.portia.data.orders.models.InvoiceType
import com.elnevik.portia.data.orders.models.UrlData
import kotlinx.coroutines.launch
import app.auth.EmptyResponse
import app.auth.ErrorResponse
import app.auth.SuccessResponse
import printer.sunmi.PrinterDriver
import app.glide.OrdersDataSource
import app.livedata.EventLiveData

class CreatedInvoiceViewModel(
    val appPrinter: PrinterDriver,
    application: ContextProvider,
    val ordersRepo: OrdersDataSource
) : AuthViewModel(application) {

    /**
     * This is public and filled from outside. openDocument reads its current value, so nothing
     * opens until a Documents object has been posted here.
     */
    val mutableDocuments = MutableLiveData<Documents>()
    val documents: LiveData<Documents> = mutableDocuments

    private val mutablePdfUrl = MutableLiveData<String>()
    val pdfUrl: LiveData<String> = mutablePdfUrl

    /**
     * Downloaded PDF content is published separately from pdfUrl, so an observer of each stream
     * only receives its own kind of document.
     */
    private val mutablePdfBytes = EventLiveData<ByteArray>()
    val pdfBytes: LiveData<ByteArray> = mutablePdfBytes

    /**
     * The builder block emits a single value, so this reports the connection state at the time the
     * block runs and does not follow later changes.
     */
    val isPrinterActive: LiveData<Boolean> = liveData {
        emit(appPrinter.isConnected())
    }

    /**
     * Nothing happens if documents is unset or has no link for the type. For example, a link
     * ending in "invoice.pdf" is downloaded, while one ending in "page.html" is posted to pdfUrl.
     */
    fun openDocument(type: InvoiceType) {
        val urlData = documents.value?.getDocument(type)

        urlData?.link?.let { url ->

            // PDF documents are downloaded, anything else is shown by its URL
            if (url.endsWith("pdf")) {
                getPdfData(url)
            } else {
                mutablePdfUrl.value = url
            }
        }
    }

    fun getPdfData(url: String) {
        viewModelScope.launch {
            setLoading()
            when (val response = ordersRepo.getPdfFromUrl(url)) {
                is SuccessResponse -> {
                    // State is reset before the bytes are posted, so loading has been cleared by
                    // the time observers react. An empty response clears loading without posting
                    // anything.
                    resetState()
                    mutablePdfBytes.value = response.body
                }
                is EmptyResponse -> resetState()
                is ErrorResponse -> {
                    handleError(response.error, true)
                }
            }
        }
    }

    fun printReceipt(documentUrl: UrlData) {
        viewModelScope.launch {
            setLoading()

            // The image field of UrlData is used here, not the link field that openDocument reads.
            when (val response = ordersRepo.getDocumentsBitmapFromUrl(documentUrl.image)) {

                is SuccessResponse -> {
                    resetState()
                    // State is reset before printing starts, so the loading indicator does not
                    // stay up while the printer works.
                    appPrinter.printBitmap(response.body)
                }

                is EmptyResponse -> resetState()
                is ErrorResponse -> {
                    handleError(response.error, true)
                }
            }
        }
    }
}
