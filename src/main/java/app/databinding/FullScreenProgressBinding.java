/*
 * Abstract binding for a full-screen progress layout whose single FrameLayout is exposed as root.
 * The static helper attaches a binding to an already-inflated view of that layout using the
 * default component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnevik.portia.R;

public abstract class FullScreenProgressBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout root;

    public FullScreenProgressBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout frame
    ) {
        super(bindingComponent, root, localFieldCount);
        this.root = frame;
    }

    public static @NonNull
    FullScreenProgressBinding inflate(@NonNull View root) {
        return (FullScreenProgressBinding)bind(DataBindingUtil.getDefaultComponent(), root, R.layout.full_screen_progress);
    }
}
