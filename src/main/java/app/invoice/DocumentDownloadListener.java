/*
 * Handles a download request from the invoice sheet's web view, and the URL takes one of two
 * paths. A URL that URLUtil.isValidUrl accepts goes to the owner's view model through getPdfData.
 * A data URL is decoded here and its bytes are rendered straight into the sheet's PDF view. A
 * PdfHeightPreDrawListener in mode 1 is then attached, so the view's height is set to its measured
 * height before drawing. Any other URL is ignored.
 */
package app.invoice;

import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import app.databinding.DocumentBinding;
import com.github.barteksc.pdfviewer.PDFView;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentDownloadListener implements DownloadListener {
    /**
     * The bottom sheet whose view model and binding both branches use.
     */
    public final CreatedInvoiceBottomSheet owner;

    public DocumentDownloadListener(CreatedInvoiceBottomSheet createdInvoiceBottomSheet) {
        this.owner = createdInvoiceBottomSheet;
    }

    @Override // android.webkit.DownloadListener
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        CreatedInvoiceBottomSheet this$0 = this.owner;
        CreatedInvoiceBottomSheet.Companion companion = CreatedInvoiceBottomSheet.Companion;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The valid-URL check runs first, so a URL that both checks accept goes to the view model
        // and is not decoded here.
        if (URLUtil.isValidUrl(url)) {
            CreatedInvoiceViewModel viewModel = this$0.getViewModel();
            Intrinsics.checkNotNullExpressionValue(url, "url");
            viewModel.getPdfData(url);
        } else if (URLUtil.isDataUrl(url)) {
            try {
                Intrinsics.checkNotNullExpressionValue(url, "url");
                // the base64 payload after the last ";" of the data URL
                String last = url.substring(url.lastIndexOf(';') + 1);
                // For example, "data:application/pdf;base64,AAAA" keeps "AAAA" after the last ';'
                // and the prefix is stripped. A payload without the "base64," prefix is decoded as
                // it stands.
                String obj = (last.startsWith("base64,") ? last.substring("base64,".length()) : last).trim();
                // Base64 flag 0 is the default alphabet. A malformed payload throws before the view
                // is shown, and the catch below logs it.
                byte[] bytes = Base64.decode(obj, 0);
                DocumentBinding visibilityBinding = this$0.binding;
                // A null binding makes this helper throw UninitializedPropertyAccessException, a
                // RuntimeException, so the catch below logs it like a decode failure. The throw
                // null after it is never reached.
                if (visibilityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                visibilityBinding.pdfView.setVisibility(View.VISIBLE);
                DocumentBinding pdfBinding = this$0.binding;
                if (pdfBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                PDFView pdfView = pdfBinding.pdfView;
                // The decoded bytes are handed to the PDF view and rendering starts at load().
                pdfView.fromBytes(bytes).load();
                DocumentBinding observerBinding = this$0.binding;
                if (observerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Mode 1 of PdfHeightPreDrawListener copies the view's measured height into its
                // layout params at the next pre-draw.
                observerBinding.pdfView.getViewTreeObserver().addOnPreDrawListener(new PdfHeightPreDrawListener(this$0, 1));
            } catch (Exception e) {
                // A failure is only logged, and the download request is otherwise dropped.
                Log.e("DocumentDownloadListener", "Could not show PDF from data URL", e);
            }
        }
    }
}
