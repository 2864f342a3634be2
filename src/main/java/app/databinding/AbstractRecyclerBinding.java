package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base for a layout with a title, a RecyclerView and an included title toolbar. All three are
 * fixed at construction.
 */
public abstract class AbstractRecyclerBinding extends ViewDataBinding {
    public final MaterialTextView title;
    public final RecyclerView recyclerView;
    public final TitleToolbarBinding toolbar;

    /**
     * Subclasses pass the views in this parameter order. A swap of two same-typed arguments would
     * go unnoticed.
     */
    public AbstractRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView title, RecyclerView recyclerView, TitleToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
    public static final int VIEW_IDS = 0;
}
