/*
 * Reacts to LiveData changes for the created-invoice sheet, and the constructor's mode decides
 * which kind of value is expected and how the sheet's DocumentBinding is updated. Mode 0 takes a
 * Documents object, binds it and loads its invoice link in the web view. Mode 1 takes a Boolean
 * footer flag, and mode 2 takes a URL string for the web view. Any other mode takes PDF bytes,
 * renders them and attaches a PdfHeightPreDrawListener in mode 0. Each branch casts the incoming
 * value, so an instance must observe data of its mode's type, or onChanged throws
 * ClassCastException.
 */
package app.invoice;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.github.barteksc.pdfviewer.PDFView;
import com.elnevik.portia.data.orders.models.Documents;
import com.elnevik.portia.data.orders.models.UrlData;
import app.databinding.DocumentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentsObserver implements Observer {
    /**
     * Picks the branch in onChanged and so the type the observed value is cast to. It is fixed at
     * construction.
     */
    public final int mode;
    public final CreatedInvoiceBottomSheet owner;

    public DocumentsObserver(CreatedInvoiceBottomSheet createdInvoiceBottomSheet, int mode) {
        this.mode = mode;
        this.owner = createdInvoiceBottomSheet;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0: {
                CreatedInvoiceBottomSheet this$0 = this.owner;
                Documents it = (Documents) obj;
                CreatedInvoiceBottomSheet.Companion companion = CreatedInvoiceBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                DocumentBinding documentBinding = this$0.binding;
                // A null binding throws UninitializedPropertyAccessException before anything is
                // bound, and the throw null after it is never reached.
                if (documentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The document is bound first, so the layout shows its data even when there is no
                // invoice link to load.
                documentBinding.setDocument(it);
                UrlData urlData = it.getInvoice();
                // Missing invoice data or a null link leaves the web view untouched, and only the
                // binding update above happens.
                if (urlData != null) {
                    String str = urlData.getLink();
                    if (str != null) {
                        DocumentBinding webBinding = this$0.binding;
                        if (webBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The binding is looked up again before loading, so a binding that has
                        // been cleared meanwhile fails here and not silently.
                        webBinding.webView.loadUrl(str);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                CreatedInvoiceBottomSheet this$0 = this.owner;
                Boolean it = (Boolean) obj;
                CreatedInvoiceBottomSheet.Companion companion = CreatedInvoiceBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                DocumentBinding footerBinding = this$0.binding;
                if (footerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The flag is stored on the binding, and the pending-bindings call below applies
                // it.
                footerBinding.setShowFooter(it);
                ViewDataBinding pendingBinding = this$0.binding;
                if (pendingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Runs executePendingBindings() on the same binding right after the footer flag is set.
                pendingBinding.executePendingBindings();
                return;
            }
            case 2: {
                CreatedInvoiceBottomSheet this$0 = this.owner;
                String it = (String) obj;
                CreatedInvoiceBottomSheet.Companion companion = CreatedInvoiceBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                DocumentBinding webBinding = this$0.binding;
                if (webBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The string is loaded as given. No URL check is made in this branch.
                webBinding.webView.loadUrl(it);
                return;
            }
            default: {
                CreatedInvoiceBottomSheet this$0 = this.owner;
                byte[] it = (byte[]) obj;
                CreatedInvoiceBottomSheet.Companion companion = CreatedInvoiceBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                DocumentBinding visibilityBinding = this$0.binding;
                if (visibilityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The PDF view is shown before loading starts.
                visibilityBinding.pdfView.setVisibility(View.VISIBLE);
                DocumentBinding pdfBinding = this$0.binding;
                if (pdfBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                PDFView pdfView = pdfBinding.pdfView;
                // The bytes are rendered as one document, and loading starts right away.
                pdfView.fromBytes(it).load();
                DocumentBinding observerBinding = this$0.binding;
                if (observerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Mode 0 of PdfHeightPreDrawListener copies the measured height into the layout
                // params. The data-URL path in DocumentDownloadListener attaches the same listener
                // with mode 1.
                observerBinding.pdfView.getViewTreeObserver().addOnPreDrawListener(new PdfHeightPreDrawListener(this$0, 0));
                return;
            }
        }
    }
}
