/*
 * Abstract data binding for a confirmation dialog layout. It holds the accept button, the cancel
 * button and the check box as public final fields, which a subclass fills by passing the views,
 * already cast, to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

public abstract class ConfirmDialogBinding3 extends ViewDataBinding {
  public static final int ZERO;

  public final MaterialButton acceptButton;

  public final MaterialButton cancelButton;

  public final MaterialCheckBox checkBox;

  static {
    ZERO = 0;
  }

  /**
   * The base ViewDataBinding constructor takes the binding component, the root view and the count
   * of observed local fields.
   */
  public ConfirmDialogBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton accept, MaterialButton cancel, MaterialCheckBox checkbox,
      MaterialTextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = accept;
    this.cancelButton = cancel;
    this.checkBox = checkbox;
  }
}
