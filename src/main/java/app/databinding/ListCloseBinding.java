/*
 * Abstract binding for a layout with a close button and a RecyclerView; it declares no variables,
 * so subclasses only supply the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ListCloseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount is forwarded to ViewDataBinding unchanged; ListScreenBinding passes 0 because
   * it observes nothing.
   */
  public ListCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton btnClose, RecyclerView recyclerView,
      MaterialTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.recyclerView = recyclerView;
  }
}
