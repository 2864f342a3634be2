/*
 * Declares the abstract binding that holds a single MaterialToolbar. AppBarToolbarBinding extends
 * it and passes the toolbar from its slot 1, and RefreshListBinding keeps one as its included
 * toolbar.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBinding extends ViewDataBinding {

    @NonNull
    public final MaterialToolbar toolbar;

    @SuppressWarnings("unchecked")
    public ToolbarBinding(Object bindingComponent, View root, int localFieldCount,
                             MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    public static final int ROOT_LAYOUT_ID = 0;
}
