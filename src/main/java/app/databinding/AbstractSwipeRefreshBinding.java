/*
 * Binding base for a pull-to-refresh list screen that keeps a nested StoreStatusBinding as its
 * toolbar beside the list and the swipe-refresh container.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class AbstractSwipeRefreshBinding extends ViewDataBinding {
    /**
     * A nested binding rather than a view, so the toolbar's own views are reached through this
     * object.
     */
    public final StoreStatusBinding toolbar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public AbstractSwipeRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount, StoreStatusBinding toolbar, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
    public static final int VIEW_IDS = 0;
}
