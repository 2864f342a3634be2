/*
 * Binds a layout whose FrameLayout root holds a ContentLoadingProgressBar found by id. It has no
 * variables, so a bind pass only clears dirtyFlags and sets no view property.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnevik.portia.R;
import androidx.annotation.Nullable;

public class LoaderBinding extends AbstractProgressBinding {

    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // The loader is found by id and placed in slot 1; mapBindings puts the root in slot 0.
        viewsWithIds.put(R.id.loader, 1);
    }

    public long dirtyFlags = -1L;

    public LoaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private LoaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ContentLoadingProgressBar) bindings[1]);

        FrameLayout frame = (FrameLayout) bindings[0];
        frame.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data; clearing the flag ends the pending pass.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist here, so every setVariable call is ignored and reports false.
        return false;
    }
}
