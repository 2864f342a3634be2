/*
 * Abstract binding for an order card layout. It exposes the action button, the thumbnail and two
 * text views, and it declares the abstract setters setTitle and setSubtitle for the title and
 * subtitle strings that are kept in mTitle and mSubtitle.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class OrderCardBinding extends ViewDataBinding {
  public static final int ZERO;

  public final MaterialButton actionButton;

  public final AppCompatImageView thumbnail;

  public final MaterialTextView primaryText;

  public final MaterialTextView secondaryText;

  public String mTitle;

  public String mSubtitle;

  static {
    ZERO = 0;
  }

  /**
   * The four views are taken in the order given here and stored in the matching public fields.
   */
  public OrderCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, AppCompatImageView thumbnail, MaterialTextView primaryText,
      MaterialTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.thumbnail = thumbnail;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);
}
