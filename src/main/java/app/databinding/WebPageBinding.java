/*
 * Declares the views of the sheet inflated from waybill_bottom_sheet: a close image, title,
 * subtitle and footer texts, a web view and an included progress layout. It also declares the
 * pageTitle variable, which a subclass's setPageTitle() stores and binds. Subclasses pass in the
 * views already resolved by mapBindings().
 */
package app.databinding;

import android.view.View;
import com.elnevik.portia.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class WebPageBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    /**
     * Read only by the subclass's rebind, which stores it as a view tag.
     */
    public String pageTitle;

    /**
     * The close image.
     */
    public final AppCompatImageView closeImage;

    /**
     * The full screen progress layout.
     */
    public final FullScreenProgressBinding progressBinding;

    /**
     * The title text.
     */
    public final MaterialTextView titleText;

    /**
     * The subtitle text.
     */
    public final MaterialTextView subtitleText;

    /**
     * The footer text.
     */
    public final MaterialTextView footerText;

    /**
     * The web page.
     */
    public final WebView webView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * localFieldCount is 1 in WebPageBindingImpl, counting the progress include.
     */
    public WebPageBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView closeImage,
            FullScreenProgressBinding progressBinding, MaterialTextView titleText, MaterialTextView subtitleText,
            MaterialTextView toolbarTitleText, MaterialTextView footerText, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.closeImage = closeImage;
        this.progressBinding = progressBinding;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.webView = webView;
    }

    public abstract void setPageTitle(String pageTitle);

    /**
     * Inflates with DataBindingUtil's default component; root and attachToRoot act as they do in
     * LayoutInflater.inflate.
     */
    public static WebPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.waybill_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
