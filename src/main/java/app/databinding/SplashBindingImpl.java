/*
 * Binds a layout that has an included state_layout and a splash progress bar but no variables of
 * its own, so its only job is to keep the include in step. invalidateAll() marks the initial bit
 * and invalidates the include. Changes inside the include set bit 0x1 through onFieldChange().
 * Each executeBindings() clears the flags and runs the include's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnevik.portia.R;
import androidx.annotation.Nullable;

/**
 * Has no bound variables. Dirty bits are 0x1 for a change in the included state layout and 0x2 for
 * the initial bind, and executeBindings() only clears them before calling the include.
 */
public class SplashBindingImpl extends LoadingBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the state_layout include at 1 and progressSplash at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"state_layout"}, new int[] {1}, new int[] {R.layout.state_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressSplash, 2);
    }
    public long dirtyFlags = -1;
    public SplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the include, which the parent exposes as includedToolbar; it is
        // observed as local field 0.
        super(bindingComponent, root, 1
                , (ActionContainerBaseBinding) bindings[1], (ProgressBar) bindings[2]);
        if (includedToolbar != null) {
            setContainedBinding(includedToolbar);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared without being read, since no view in this layout depends on them.
        synchronized(this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(includedToolbar);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Invalidating the include too makes the first pass bind the include's views as well as
        // this layout's.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((ActionContainerBaseBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only the whole-object notification (BR._all) marks bit 0x1; any other field id returns
     * false.
     */
    private boolean onChangeIncludedToolbar(ActionContainerBaseBinding IncludedToolbar, int fieldId) {
        switch (fieldId) {
            case androidx.databinding.library.baseAdapters.BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the include counts as pending here, because the include keeps its
        // own flags.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }
}
