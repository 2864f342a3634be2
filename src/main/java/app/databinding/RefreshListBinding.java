/*
 * Declares the abstract binding for a refreshable list screen: a swipe-to-refresh RecyclerView,
 * loading, empty and error texts with retry, action and secondary buttons, and an included toolbar
 * binding. Three bindable Boolean flags for the loading, empty and error states are set through
 * abstract setters. A concrete subclass implements those setters to store the flags and refresh
 * the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class RefreshListBinding extends ViewDataBinding {

    @NonNull
    public final MaterialTextView loadingText;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final MaterialButton retryButton;
    @NonNull
    public final MaterialTextView emptyText;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final MaterialTextView errorText;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final MaterialTextView statusText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * Boxed Booleans, so each state can be null as well as true or false until its setter runs.
     */
    @Bindable
    public Boolean mIsLoading;
    @Bindable
    public Boolean mIsEmpty;
    @Bindable
    public Boolean mHasError;

    /**
     * Views and the included toolbar binding arrive positionally from the concrete subclass.
     * toolbarInclude is declared below the constructor, which Java allows because a final field
     * only has to be assigned once inside the constructor.
     */
    @SuppressWarnings("unchecked")
    public RefreshListBinding(Object bindingComponent, View root, int localFieldCount,
                                 MaterialTextView loadingText, ConstraintLayout container, MaterialButton retryButton, MaterialTextView emptyText, MaterialButton actionButton, MaterialTextView errorText, MaterialButton secondaryButton, MaterialTextView statusText, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, ToolbarBinding toolbarInclude) {
        super(bindingComponent, root, localFieldCount);
        this.loadingText = loadingText;
        this.container = container;
        this.retryButton = retryButton;
        this.emptyText = emptyText;
        this.actionButton = actionButton;
        this.errorText = errorText;
        this.secondaryButton = secondaryButton;
        this.statusText = statusText;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbarInclude = toolbarInclude;
    }

    public static final int LAYOUT_ID = 0;
    @NonNull
    public final ToolbarBinding toolbarInclude;
    public abstract void setHasError(@Nullable Boolean HasError);
    public abstract void setIsLoading(@Nullable Boolean IsLoading);
    public abstract void setIsEmpty(@Nullable Boolean IsEmpty);
}
