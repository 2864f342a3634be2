/*
 * Abstract base for a binding that holds a title toolbar, a RecyclerView list, an empty-state text
 * and a divider view. Subclasses pass in the views found in the layout, and the constructor only
 * stores them. inflate inflates fragment_shipping_delivery through ViewDataBinding with the
 * default binding component and returns the binding created for that layout, optionally attached
 * to root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.elnevik.portia.R;

public abstract class ListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final View divider;

    public final MaterialTextView emptyText;

    public final RecyclerView list;

    public final ToolbarBinding2 titleToolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
       RecyclerView list, ToolbarBinding2 titleToolbar, MaterialTextView emptyText,
       View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.titleToolbar = titleToolbar;
        this.emptyText = emptyText;
        this.divider = divider;
    }

    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ListBinding>inflateInternal(inflater, R.layout.fragment_shipping_delivery, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
