/*
 * Declares the view references and bound variables for the document sheet inflated from
 * created_invoice_bottom_sheet. The sheet holds three action buttons, a close image, title,
 * subtitle, amount and footer texts, a PDF view, a web view and an included progress layout.
 * Subclasses receive the views already resolved by mapBindings() through the constructor. They
 * implement the three setters, which store document, documentType and showFooter and schedule the
 * rebind that pushes them into the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;
import com.elnevik.portia.data.orders.models.Documents;
import com.elnevik.portia.data.orders.models.InvoiceType;

public abstract class DocumentBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * Current document. The implementation reads it only through getDocument(documentType), so a
     * new document changes nothing unless documentType selects data from it.
     */
    public Documents document;

    /**
     * Selects the label resources, the button styling and which UrlData the document supplies.
     */
    public InvoiceType documentType;

    /**
     * Boxed, so null is allowed; the implementation unboxes null as false and it matters only for
     * receipts.
     */
    public Boolean showFooter;

    /**
     * The download button.
     */
    public final MaterialButton downloadButton;

    /**
     * The email button.
     */
    public final MaterialButton emailButton;

    /**
     * The share button.
     */
    public final MaterialButton shareButton;

    /**
     * The close image.
     */
    public final AppCompatImageView closeImage;

    /**
     * The title text.
     */
    public final MaterialTextView titleText;

    /**
     * The full screen progress layout.
     */
    public final FullScreenProgressBinding progressBinding;

    /**
     * The subtitle text.
     */
    public final MaterialTextView subtitleText;

    /**
     * The pdf view.
     */
    public final PDFView pdfView;

    /**
     * The footer text.
     */
    public final MaterialTextView footerText;

    /**
     * The amount text.
     */
    public final MaterialTextView amountText;

    /**
     * The web view.
     */
    public final WebView webView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * localFieldCount is the number of fields the subclass observes; DocumentBindingImpl passes 1,
     * for the included progress binding. The view arguments must come in the order listed here,
     * because the subclass passes them by position from its bindings array.
     */
    public DocumentBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton downloadButton,
            MaterialButton emailButton, MaterialButton shareButton, AppCompatImageView closeImage,
            MaterialTextView titleText, FullScreenProgressBinding progressBinding, MaterialTextView subtitleText,
            PDFView pdfView, MaterialTextView footerText, MaterialTextView amountText,
            MaterialTextView documentLabelText, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.downloadButton = downloadButton;
        this.emailButton = emailButton;
        this.shareButton = shareButton;
        this.closeImage = closeImage;
        this.titleText = titleText;
        this.progressBinding = progressBinding;
        this.subtitleText = subtitleText;
        this.pdfView = pdfView;
        this.footerText = footerText;
        this.amountText = amountText;
        this.webView = webView;
    }

    @NonNull
    public static DocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates created_invoice_bottom_sheet with DataBindingUtil's default binding component.
        // root and attachToRoot act as they do in LayoutInflater.inflate, and the returned binding
        // refers to views in the newly inflated tree.
        return ViewDataBinding.inflateInternal(inflater, R.layout.created_invoice_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setDocument(Documents document);

    public abstract void setShowFooter(Boolean showFooter);

    public abstract void setDocumentType(InvoiceType documentType);
}
