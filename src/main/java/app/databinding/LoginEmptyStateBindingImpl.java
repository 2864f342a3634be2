/*
 * Concrete binding for the saved-accounts layout, where every view is static except an included
 * toolbar with its own binding. mapBindings fills a seven-slot array from the include table and
 * the id table, and the constructor takes the views out by slot. The rebind cycle clears this
 * binding's own flags and then lets the toolbar rebind. hasPendingBindings reports pending work in
 * either this binding or the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;
import androidx.annotation.Nullable;

public class LoginEmptyStateBindingImpl extends AbstractLoginEmptyStateBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Seven slots: 0 is the root and 1 is the title_toolbar include, then by id 2 is the hint
        // text, 3 the list, 4 the login button, 5 the empty image and 6 the empty text.
        IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"title_toolbar"}, new int[]{1}, new int[]{R.layout.title_toolbar});
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.txtHint, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.btnLogin, 4);
        sViewsWithIds.put(R.id.imgEmpty, 5);
        sViewsWithIds.put(R.id.txtEmpty, 6);
    }

    public LoginEmptyStateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LoginEmptyStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the superclass argument order; for example, slot 4 becomes
        // btnLogin and slot 2 becomes txtHint. The 1 is the local field count for the toolbar.
        super(bindingComponent, root, 1, (MaterialButton) bindings[4], (AppCompatImageView) bindings[5], (RecyclerView) bindings[3], (ToolbarBinding2) bindings[1], (MaterialTextView) bindings[6], (MaterialTextView) bindings[2]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding viewDataBinding = this.titleToolbar;
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        setRootTag(root);
        // invalidateAll() sets bit 0x2 and cascades to the toolbar before requestRebind().
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.titleToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        boolean changed = false;
        // Changes from any local field other than the toolbar are ignored, and for the toolbar
        // only fieldId 0 sets bit 0x1.
        if (localFieldId != 0) {
            return false;
        }
        // Local field 0 is the included toolbar
        ToolbarBinding2 titleToolbar = (ToolbarBinding2) variable;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so every id is rejected.
        return false;
    }
}
