/*
 * Binds a list layout with a CoordinatorLayout root, a swipe-refresh container and a RecyclerView,
 * embedding the view_orders_filter include as a ToggleBinding2; it has no variables of its own.
 * Its dirty bits only record a full invalidate or a change in the include. executeBindings clears
 * them and leaves all view work to the include, which is invalidated together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elnevik.portia.R;
import androidx.annotation.Nullable;

public class OrdersListBinding extends RefreshRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the include, and 2 and 3 refreshLayout and recyclerView,
        // the last two found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        String[] includeNames = new String[] {"view_orders_filter"};
        int[] includeLayouts = new int[] {R.layout.view_orders_filter};
        sIncludes.setIncludes(0, includeNames, new int[] {1}, includeLayouts);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    /**
     * 0x1 marks an include change and 0x2 a full invalidate; neither bit selects any view write in
     * this binding.
     */
    public long mDirtyFlags = -1L;

    public OrdersListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private OrdersListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, for the include passed first.
        super(bindingComponent, root, 1
                , (ToggleBinding2) bindings[1]
                , (RecyclerView) bindings[3]
                , (SwipeRefreshLayout) bindings[2]
        );
        ViewDataBinding filter = this.toolbarInclude;
        if (filter != null) {
            setContainedBinding(filter);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, since it keeps its own dirty state.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        ToggleBinding2 filter = (ToggleBinding2) object;
        // Only a change to the include itself (localFieldId 0, fieldId 0) marks this binding
        // dirty; any other property change returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing here reads the flags, so clearing them only ends this binding's pending
            // state; the include then binds its own views.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarInclude);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted.
        return false;
    }
}
