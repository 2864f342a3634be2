/*
 * Pushes a Documents object, an InvoiceType and a showFooter flag into the document sheet. Each
 * setter stores its value, sets its dirty bit and requests a rebind. executeBindings() snapshots
 * and clears the bits and derives label resources, invoice-type booleans and the document's
 * UrlData from documentType and document. It then updates only the views whose masks match. Button
 * styling goes through the LandaBex adapters of the binding component, which the constructor
 * insists on, and every pass ends by running the included progress layout's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;
import com.elnevik.portia.data.orders.models.Documents;
import com.elnevik.portia.data.orders.models.InvoiceType;
import com.elnevik.portia.data.orders.models.UrlData;

import landabex.LandaBex;

/**
 * Dirty bits: 0x1 progress include, 0x2 showFooter, 0x4 document, 0x8 documentType, 0x10 initial
 * bind. Masks: 24 = type|initial, 26 = showFooter|type|initial, 28 = document|type|initial, 30 =
 * all three variables plus initial. executeBindings() adds derived bits 0x20 to 0x100 only to its local copy.
 */
public class DocumentBindingImpl extends DocumentBinding {

    /**
     * Thirteen slots in all; slot 8 is the full_screen_progress include placed directly under the
     * root at slot 0.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Views that have ids but no binding expressions: the close image, textView6, the web view and
     * the PDF view, at slots 9 to 12.
     */
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        includedLayouts.setIncludes(
            0,
            new String[] { "full_screen_progress" },
            new int[] { 8 },
            new int[] { R.layout.full_screen_progress }
        );

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.closeImg, 9);
        viewIdMap.put(R.id.textView6, 10);
        viewIdMap.put(R.id.webView, 11);
        viewIdMap.put(R.id.pdfView, 12);
    }

    public long dirtyFlags = -1L;

    public DocumentBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    private DocumentBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // One local field, the progress include, which is observed as local field 0. The bindings
        // indices must match the layout: bindings[3] becomes downloadButton and bindings[1]
        // becomes shareButton, so swapping an index would cast the wrong view.
        super(
            bindingComponent, root,
            1,
            (MaterialButton) bindings[3],
            (MaterialButton) bindings[2],
            (MaterialButton) bindings[1],
            (AppCompatImageView) bindings[9],
            (MaterialTextView) bindings[5],
            (FullScreenProgressBinding) bindings[8],
            (MaterialTextView) bindings[7],
            (PDFView) bindings[12],
            (MaterialTextView) bindings[4],
            (MaterialTextView) bindings[6],
            (MaterialTextView) bindings[10],
            (WebView) bindings[11]
        );

        // Fails construction when no binding component was supplied, since executeBindings() calls
        // getLandaBex() on it to style the buttons.
        ensureBindingComponentIsNotNull(LandaBex.class);

        downloadButton.setTag(null);
        emailButton.setTag(null);
        shareButton.setTag(null);
        titleText.setTag(null);

        // Makes this binding the container of the progress include, so work pending in the include
        // is driven from this binding.
        setContainedBinding(progressBinding);

        ((ConstraintLayout) bindings[0]).setTag(null);

        subtitleText.setTag(null);
        footerText.setTag(null);
        amountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Not final because executeBindings() ORs derived bits into this local copy further down.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The fields are read after the flags are cleared. A setter racing this pass sets a new
        // bit and schedules another pass rather than being lost.
        final Boolean showFooter = this.showFooter;
        final Documents document = this.document;
        final InvoiceType documentType = this.documentType;

        // Constant 0 is the View.VISIBLE value used when the footer is shown.
        int visible = 0;
        int documentTypeCopyLabelRes;
        int documentTypeShareLabelRes;
        boolean documentTypeTaxInvoice;
        boolean documentTypeSimplifiedInvoice;
        UrlData documentUrlData;
        boolean documentTypeReceipt;
        int documentTypeOpenLabelRes;

        // Mask 30 skips all derivation when only the progress include bit 0x1 is set; every
        // derived value then keeps its zero or false default.
        if ((dirtyFlags & 30L) != 0L) {
            documentTypeReceipt = true;
            // Labels and the two invoice-type booleans depend only on documentType and the initial
            // bind. A null documentType yields resource id 0 for every label and false for both
            // booleans.
            if ((dirtyFlags & 24L) != 0L) {
                if (documentType != null) {
                    // read documentType.getCopyLabelRes()
                    documentTypeCopyLabelRes = documentType.getCopyLabelRes();

                    // read documentType.getShareLabelRes()
                    documentTypeShareLabelRes = documentType.getShareLabelRes();

                    // read documentType.getOpenLabelRes()
                    documentTypeOpenLabelRes = documentType.getOpenLabelRes();
                } else {
                    documentTypeCopyLabelRes = 0;
                    documentTypeShareLabelRes = 0;
                    documentTypeOpenLabelRes = 0;
                }

                // read documentType == InvoiceType.TAX_INVOICE
                documentTypeTaxInvoice = (documentType == InvoiceType.TAX_INVOICE);

                // read documentType == InvoiceType.SIMPLIFIED_INVOICE
                documentTypeSimplifiedInvoice = (documentType == InvoiceType.SIMPLIFIED_INVOICE);
            } else {
                documentTypeTaxInvoice = false;
                documentTypeCopyLabelRes = 0;
                documentTypeShareLabelRes = 0;
                documentTypeSimplifiedInvoice = false;
                documentTypeOpenLabelRes = 0;
            }

            // Mask 26 (showFooter, type and initial bits) decides the receipt flag, because footer
            // visibility depends on both showFooter and the type. The outcome is recorded as
            // derived bit 0x100 for a receipt or 0x80 otherwise, in the local flags only.
            long receiptDirtyFlags = dirtyFlags & 26L;
            if (receiptDirtyFlags != 0L) {
                // read documentType == InvoiceType.RECEIPT
                if (documentType != InvoiceType.RECEIPT) {
                    documentTypeReceipt = false;
                }
                if (receiptDirtyFlags != 0L) {
                    if (documentTypeReceipt) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                documentTypeReceipt = false;
            }

            // This needs both a change in document or type and a non-null document. Otherwise
            // documentUrlData stays null, and that null is still written into the tags below when
            // mask 28 matches.
            if (((dirtyFlags & 28L) != 0L) && document != null) {
                // read document.getDocument(documentType)
                documentUrlData = document.getDocument(documentType);
            } else {
                documentUrlData = null;
            }
        } else {
            documentUrlData = null;
            documentTypeReceipt = false;
            documentTypeTaxInvoice = false;
            documentTypeOpenLabelRes = 0;
            documentTypeCopyLabelRes = 0;
            documentTypeShareLabelRes = 0;
            documentTypeSimplifiedInvoice = false;
        }

        // the footer is only shown for receipts
        boolean isFooterVisible;
        // 0x100 is set only for a receipt, so showFooter is unboxed only then. safeUnbox turns a
        // null showFooter into false.
        if ((dirtyFlags & 256L) != 0L) {
            isFooterVisible = ViewDataBinding.safeUnbox(showFooter);
        } else {
            isFooterVisible = false;
        }

        // Example: with documentType RECEIPT, setShowFooter(true) leaves the flags at 0x2. Mask 26
        // matches, the receipt check adds 0x100, isFooterVisible becomes true, 0x40 is added and
        // the visibility is 0. With TAX_INVOICE instead, 0x80 is added, isFooterVisible stays
        // false and the visibility is 8 (View.GONE).
        long footerDirtyFlags = dirtyFlags & 26L;
        int footerTextViewVisibility;
        if (footerDirtyFlags != 0L) {
            if (!documentTypeReceipt) {
                isFooterVisible = false;
            }
            if (footerDirtyFlags != 0L) {
                // 0x40 marks a visible footer and 0x20 a hidden one, in the local copy only.
                dirtyFlags |= isFooterVisible ? 64L : 32L;
            }
            footerTextViewVisibility = !isFooterVisible ? 8 : visible;
        } else {
            footerTextViewVisibility = 0;
        }

        // Mask 24 is a subset of mask 26, so whenever this block runs documentTypeReceipt has
        // already been derived. Each button is styled by LandaBex with one of the three type
        // booleans, and the three texts take documentType's copy, open and share label resources.
        if ((dirtyFlags & 24L) != 0L) {
            this.mBindingComponent.getLandaBex().styleButton(this.downloadButton, documentTypeReceipt);
            this.mBindingComponent.getLandaBex().styleButton(this.emailButton, documentTypeSimplifiedInvoice);
            this.mBindingComponent.getLandaBex().styleButton(this.shareButton, documentTypeTaxInvoice);
            this.titleText.setText(documentTypeCopyLabelRes);
            this.subtitleText.setText(documentTypeOpenLabelRes);
            this.amountText.setText(documentTypeShareLabelRes);
        }
        // The UrlData is stored as the tag of the four texts rather than as their text. Code that
        // reads these tags sees the data for the current document and type.
        if ((dirtyFlags & 28L) != 0L) {
            this.titleText.setTag(documentUrlData);
            this.subtitleText.setTag(documentUrlData);
            this.footerText.setTag(documentUrlData);
            this.amountText.setTag(documentUrlData);
        }
        // Footer visibility is reapplied only when showFooter, documentType or the initial bind
        // changed, so a document-only change leaves it as it was.
        if ((dirtyFlags & 26L) != 0L) {
            this.footerText.setVisibility(footerTextViewVisibility);
        }

        // Runs after this layout's own views on every pass, so the progress include also catches
        // up on a pass triggered only by bit 0x1.
        executeBindingsOn(progressBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here too, because the include keeps its
        // changes in its own flags.
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is in every mask (24, 26, 28, 30), so the first executeBindings() computes
            // and applies every value.
            dirtyFlags = 16L;
        }
        // Invalidates the include as well, so the first pass binds its views along with this
        // layout's.
        progressBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 13, 17 and 58 are the variable ids for document, showFooter and documentType; any other
        // id returns false.
        if (13 == variableId) {
            setDocument((Documents) variable);
        } else if (17 == variableId) {
            setShowFooter((Boolean) variable);
        } else if (58 == variableId) {
            setDocumentType((InvoiceType) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the progress include, the only observed field in this layout.
        switch (localFieldId) {
            case 0:
                return onChangeProgressBinding(
                    (FullScreenProgressBinding)object,
                    fieldId
                );
        }

        return false;
    }

    private boolean onChangeProgressBinding(final FullScreenProgressBinding progressBinding, final int localFieldId) {
        switch (localFieldId) {
            // Only the whole-object notification (BR._all) marks 0x1; any other field id returns
            // false and leaves this binding's flags unchanged.
            case androidx.databinding.library.baseAdapters.BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }

        return false;
    }

    @Override
    public void setDocument(Documents document) {
        this.document = document;
        synchronized (this) {
            // 0x4 falls only in masks 28 and 30, so a new document refreshes only the UrlData tags
            // and leaves labels, styling and the footer alone.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void setShowFooter(Boolean showFooter) {
        this.showFooter = showFooter;
        synchronized (this) {
            // 0x2 falls in masks 26 and 30, so only the receipt check and footer visibility are
            // recomputed.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public void setDocumentType(InvoiceType documentType) {
        this.documentType = documentType;
        synchronized (this) {
            // 0x8 is in every mask, so a type change refreshes labels, button styling, tags and
            // footer visibility together.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }
}
