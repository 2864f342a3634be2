/*
 * Binds a coordinator screen holding an included store-status layout, a swipe refresh layout and a
 * recycler view. It has no variables of its own. A bind pass clears its flags and executes the
 * included StoreStatusBinding, and invalidation and pending checks are passed on to that include.
 * Local field 0 is the include, and a change it reports sets dirty bit 1.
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

public class ReceiveRequestsBinding extends AbstractSwipeRefreshBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    public ReceiveRequestsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ReceiveRequestsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed field, id 0, which onFieldChange treats as
        // the StoreStatusBinding.
        super(bindingComponent, root, 1, (StoreStatusBinding) bindings[1], (RecyclerView) bindings[3],
                (SwipeRefreshLayout) bindings[2]);

        ViewDataBinding storeStatus = this.toolbar;
        if (storeStatus != null) {
            setContainedBinding(storeStatus);
        }

        CoordinatorLayout coordinator = (CoordinatorLayout) bindings[0];
        coordinator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The include is executed on every pass, even when this binding had nothing to do.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                StoreStatusBinding storeStatus = (StoreStatusBinding) object;
                switch (fieldId) {
                    // fieldId 0 sets bit 1 and falls through to default, returning true. Example:
                    // localFieldId 0 with fieldId 0 returns true; with fieldId 3 it returns false.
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
        // The include sits directly under the root in slot 0, and its binding goes to slot 1.
        includes.setIncludes(0, new String[]{"view_orders_receive_requests"},
                new int[]{1}, new int[]{R.layout.view_orders_receive_requests});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.refreshLayout, 2);
        // The refresh layout and the recycler are found by id and placed in slots 2 and 3.
        viewsWithIds.put(R.id.recyclerView, 3);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
