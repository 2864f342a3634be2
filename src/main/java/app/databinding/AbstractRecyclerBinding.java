/*
 * Binding base for a screen with a title, a list and a nested toolbar binding, all fixed at
 * construction. The static inflate method builds an instance straight from a layout resource
 * through the data-binding runtime, using the app's default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;

public abstract class AbstractRecyclerBinding extends ViewDataBinding {
    public final MaterialTextView title;
    public final RecyclerView recyclerView;
    public final ToolbarBinding2 toolbar;

    public AbstractRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView title, RecyclerView recyclerView, ToolbarBinding2 toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    public static final int VIEW_IDS = 0;

    @NonNull
    public static AbstractRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates fragment_advertisment and returns its binding; with
        // attachToRoot false, root only supplies layout parameters and the view is not added to
        // it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_advertisment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
