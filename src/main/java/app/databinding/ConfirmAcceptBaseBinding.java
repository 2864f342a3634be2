/*
 * Types the views of a single-action dialog layout, an accept button and a message text, and
 * offers a static inflate that builds the bound view tree from R.layout.single_action_dialog.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elnevik.portia.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ConfirmAcceptBaseBinding extends ViewDataBinding {
  public final MaterialButton acceptButton;

  public final MaterialTextView messageText;

  public ConfirmAcceptBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton acceptButton, MaterialTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.messageText = messageText;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the root is only used for
   * layout parameters, and the caller adds the returned root view itself.
   */
  public static ConfirmAcceptBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.single_action_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
