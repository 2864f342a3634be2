package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Exposes the FAQ list and the included toolbar. The toolbar has its own binding, which this
 * binding rebinds.
 */
public abstract class FaqBaseBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;
  public final ToolbarBinding2 titleToolbar;
  public FaqBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ToolbarBinding2 titleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleToolbar = titleToolbar;
  }
}
