/*
 * Declares the abstract binding for a swipe-to-refresh RecyclerView screen with an included
 * toolbar layout bound as ToggleBinding2. It has no bindable variables, and its constructor just
 * stores the three references after the ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final ToggleBinding2 toolbarInclude;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @SuppressWarnings("unchecked")
    public RefreshRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
                                     ToggleBinding2 toolbarInclude, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarInclude = toolbarInclude;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
    public static final int LAYOUT_ID = 0;
}
