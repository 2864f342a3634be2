/*
 * Binding for a list screen with a save button and an included title toolbar, with no variables or
 * expressions of its own. Its cycle only clears its dirty bits and hands work to the contained
 * binding held in the recyclerView field, to which invalidateAll, hasPendingBindings and
 * executeBindings each forward.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;

public class RecyclerSaveBindingImpl extends RecyclerButtonBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root at 0, the included title_toolbar binding at 1, then tv1,
        // recyclerView and saveBtn at 2 to 4 through their ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"title_toolbar"}, new int[] {1}, new int[] {R.layout.title_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.saveBtn, 4);
    }

    public RecyclerSaveBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecyclerSaveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the toolbar binding.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[3]
            , (MaterialButton) bindings[4]
            , (ToolbarBinding2) bindings[1]
            , (MaterialTextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers recyclerView as the contained binding; invalidateAll, hasPendingBindings and
        // executeBindings all forward to this same object.
        setContainedBinding(this.recyclerView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it only keeps hasPendingBindings true until the
                // next pass clears it.
                mDirtyFlags = 0x2L;
        }
        recyclerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (recyclerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is rejected.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding2 Toolbar, int fieldId) {
        // A whole-object change of the toolbar (field id 0) marks 0x1 and reports the binding as
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, the bits are just cleared before the child binding runs
        // its own.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(recyclerView);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
