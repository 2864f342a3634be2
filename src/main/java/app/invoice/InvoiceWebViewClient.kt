/*
 * Ties the sheet's views to the web view's page loads: while a page loads, the web view is hidden,
 * the PDF view is removed and released, and setViewVisible(true) is called; when loading finishes,
 * setViewVisible(false) is called and the web view shown.
 */
package app.invoice

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class InvoiceWebViewClient(private val sheet: CreatedInvoiceBottomSheet) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        sheet.setViewVisible(false)
        sheet.binding.webView.visibility = View.VISIBLE
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // INVISIBLE rather than GONE keeps the web view's layout space while the page loads.
        sheet.binding.webView.visibility = View.INVISIBLE
        sheet.binding.pdfView.visibility = View.GONE
        sheet.binding.pdfView.recycle()
        sheet.setViewVisible(true)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // A main-frame error replaces the whole page with a blank one.
        if (request?.isForMainFrame == true) {
            view?.loadUrl("about:blank")
        }
    }
}
