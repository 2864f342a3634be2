/*
 * Binds a layout with an included title toolbar, a counter text and a recycler view. No variables
 * are bound here. A pass clears dirtyFlags and executes the included ToolbarBinding2, and
 * invalidateAll and hasPendingBindings reach that include as well, so both are redrawn together.
 * Local field 0 is the toolbar include; a change it reports with field id 0 sets dirty bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;

public class TitledRecyclerBinding extends AbstractRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    public TitledRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4,
                includes, viewsWithIds));
    }

    private TitledRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (MaterialTextView) bindings[2],
                (RecyclerView) bindings[3],
                (ToolbarBinding2) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // After the root's tag is cleared, the toolbar include is registered as a child so its
        // rebinds go through this binding.
        setContainedBinding(this.toolbar);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The toolbar is executed on every pass, regardless of this binding's own flags.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return this.toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist here, so every id is ignored and reports false.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                ToolbarBinding2 toolbar = (ToolbarBinding2) object;
                switch (fieldId) {
                    // Sets bit 1 and falls through to default with changed true; any other fieldId
                    // returns false.
                    case 0:
                        synchronized (this) {
                            this.dirtyFlags |= 1L;
                            changed = true;
                        }
                    default:
                        return changed;
                }
            default:
                return false;
        }
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        // title_toolbar sits directly under the root in slot 0 and binds into slot 1; counterTV
        // and recyclerView are found by id and placed in slots 2 and 3.
        includes.setIncludes(0, new String[]{"title_toolbar"}, new int[]{1}, new int[]{R.layout.title_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.counterTV, 2);
        viewsWithIds.put(R.id.recyclerView, 3);
    }
}
