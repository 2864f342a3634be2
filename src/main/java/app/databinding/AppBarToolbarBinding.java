/*
 * Binds an app bar layout that holds a toolbar and has no bindable variables. The public
 * constructor lets mapBindings fill a two-slot array from the root, with slot 0 the AppBarLayout
 * root and slot 1 the toolbar found by id, and hands the toolbar to ToolbarBinding. Because
 * nothing is bound, the dirty flag only records whether a rebind was requested: invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.elnevik.portia.R;

public class AppBarToolbarBinding extends ToolbarBinding {

    @Nullable
    public static final SparseIntArray SPARSE_IDS;
    /**
     * Starts with every bit set; the constructor's invalidateAll call immediately replaces it with
     * 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        SPARSE_IDS = new SparseIntArray();
        SPARSE_IDS.put(R.id.toolbar, 1);
    }

    public AppBarToolbarBinding(DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 2, null, SPARSE_IDS));
    }

    private AppBarToolbarBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (MaterialToolbar) bindings[1]);
        View v = (View) ((AppBarLayout) bindings[0]);
        // Clears the lookup tag on the root layout before setRootTag stores this binding on the
        // root.
        v.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every variable id is rejected.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
