/*
 * Stores a page title string as the tag of the title, subtitle and footer texts in the web page
 * sheet, and keeps its included progress layout bound. setPageTitle() stores the value, sets bit
 * 0x2 and requests a rebind. executeBindings() snapshots and clears the flags and updates the
 * three tags when bit 0x2 or the initial bit 0x4 is set. It then runs the include's bindings.
 * Changes inside the include set bit 0x1 through onFieldChange().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;

public class WebPageBindingImpl extends WebPageBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // Eight slots in all; the full_screen_progress include sits at slot 4 under the root.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(
            0,
            new String[] { "full_screen_progress" },
            new int[] { 4 },
            new int[] { R.layout.full_screen_progress }
        );

        // The close image, txtTitle and the web view have ids but no expressions; they occupy
        // slots 5 to 7.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.imgClose, 5);
        viewIdMap.put(R.id.txtTitle, 6);
        viewIdMap.put(R.id.webView, 7);
    }

    public long dirtyFlags = -1L;

    public WebPageBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private WebPageBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // One local field, the include. bindings[1], [3] and [2] become titleText, subtitleText
        // and footerText, and slot 6 holds txtTitle.
        super(
            bindingComponent, root,
            1,
            (AppCompatImageView) bindings[5],
            (FullScreenProgressBinding) bindings[4],
            (MaterialTextView) bindings[1],
            (MaterialTextView) bindings[3],
            (MaterialTextView) bindings[6],
            (MaterialTextView) bindings[2],
            (WebView) bindings[7]
        );

        // Makes this binding the container of the progress include, so work pending in the include
        // is driven from here.
        setContainedBinding(progressBinding);

        ((ConstraintLayout) bindings[0]).setTag(null);

        titleText.setTag(null);
        subtitleText.setTag(null);
        footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final String pageTitle = this.pageTitle;

        // The title goes into the tags, not into the visible text. Example: setPageTitle("x")
        // leaves the flags at 0x2, mask 6 matches and all three tags become "x". A progress-only
        // change (0x1) skips this block.
        if ((dirtyFlags & 6L) != 0L) {
            this.titleText.setTag(pageTitle);
            this.subtitleText.setTag(pageTitle);
            this.footerText.setTag(pageTitle);
        }

        // Runs on every pass, so the include is updated even when only bit 0x1 was set.
        executeBindingsOn(progressBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in mask 6, so the first executeBindings() applies pageTitle even while it is null.
            dirtyFlags = 4L;
        }
        // The include is invalidated too, so the first pass binds its views as well.
        progressBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            // Only the whole-include notification marks bit 0x1; any other field id returns false.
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
    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // 12 is also the id that setVariable() accepts, so setting the variable by id or through
        // this setter behaves the same.
        notifyPropertyChanged(12);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (12 == variableId) {
            setPageTitle((String) variable);
            return true;
        }
        return false;
    }
}
