/*
 * Keeps typed references to an action row's button and its ConstraintLayout container, set once by
 * a subclass constructor, while the refresh machinery comes from ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ActionContainerBaseBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final ConstraintLayout container;

  public ActionContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, ImageView startIcon, ConstraintLayout container,
      MaterialTextView titleText, MaterialTextView subtitleText) {
    // The parent must be set up first; the count tells it how many observable local fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.container = container;
  }
}
