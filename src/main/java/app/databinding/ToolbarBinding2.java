/*
 * Abstract binding for the title_toolbar layout that exposes its MaterialToolbar and an
 * AppBarLayout. The static bind attaches a binding to an existing view of that layout with the
 * default component.
 */
package app.databinding;

import androidx.databinding.DataBindingUtil;
import com.elnevik.portia.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding2 extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    public ToolbarBinding2(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.MaterialToolbar toolbar
        , com.google.android.material.appbar.AppBarLayout view
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.appBar = view;
    }

    // default ids for inverse bindings
    public static final int NONE = 0;

    /**
     * The cast assumes the view was inflated from R.layout.title_toolbar.
     */
    public static ToolbarBinding2 bind(View view) {
        return (ToolbarBinding2) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.title_toolbar);
    }
}
