/*
 * Minimal binding base for a progress layout; the constructor only forwards the binding component,
 * root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractProgressBinding extends ViewDataBinding {

    public AbstractProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, ContentLoadingProgressBar progress) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public static final int VIEW_IDS = 0;
}
