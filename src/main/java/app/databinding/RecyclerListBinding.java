/*
 * Wraps a layout whose only exposed view is a RecyclerView, held in a final field that the
 * constructor sets once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView itemsRecycler;

    public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView itemsRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsRecycler = itemsRecycler;
    }
}
