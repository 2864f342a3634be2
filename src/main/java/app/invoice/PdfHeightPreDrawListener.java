/*
 * Sets the PDF view's layout height to its measured height just before the sheet draws. Both
 * PDF-loading paths here register it on the PDF view's ViewTreeObserver: DocumentsObserver with
 * mode 0 and DocumentDownloadListener with mode 1. The two branches do the same work.
 */
package app.invoice;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.databinding.DocumentBinding;
import kotlin.jvm.internal.Intrinsics;

public final class PdfHeightPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    /**
     * Tells which caller registered the listener. Either value gives the same result.
     */
    public final int mode;
    public final CreatedInvoiceBottomSheet owner;

    public PdfHeightPreDrawListener(CreatedInvoiceBottomSheet createdInvoiceBottomSheet, int mode) {
        this.mode = mode;
        this.owner = createdInvoiceBottomSheet;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        switch (this.mode) {
            case 0: {
                CreatedInvoiceBottomSheet this$0 = this.owner;
                CreatedInvoiceBottomSheet.Companion companion = CreatedInvoiceBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                DocumentBinding paramsBinding = this$0.binding;
                // A null binding throws from inside the pre-draw pass and does not skip the
                // resize.
                if (paramsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The params object is changed in place. For example, a measured height of 1200 px
                // sets height to 1200, which replaces a -1 or -2 match/wrap constant.
                ViewGroup.LayoutParams layoutParams = paramsBinding.pdfView.getLayoutParams();
                DocumentBinding heightBinding = this$0.binding;
                if (heightBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                layoutParams.height = heightBinding.pdfView.getMeasuredHeight();
                // Returning true lets the pending draw go on. false would cancel this frame's
                // draw.
                return true;
            }
            default: {
                CreatedInvoiceBottomSheet this$0 = this.owner;
                CreatedInvoiceBottomSheet.Companion companion = CreatedInvoiceBottomSheet.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                DocumentBinding paramsBinding = this$0.binding;
                if (paramsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewGroup.LayoutParams layoutParams = paramsBinding.pdfView.getLayoutParams();
                DocumentBinding heightBinding = this$0.binding;
                if (heightBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                layoutParams.height = heightBinding.pdfView.getMeasuredHeight();
                // Same result as mode 0, and drawing goes on.
                return true;
            }
        }
    }
}
