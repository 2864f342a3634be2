/*
 * Holds direct references to the views of an address and payment form whose root is a
 * ConstraintLayout, with no bound variables. The static bind method looks up the layout's view IDs
 * one at a time with findViewById and stops at the first one it cannot find. When every lookup
 * succeeds, it passes all the found views to the constructor. While walking the views, it also
 * wraps the included progress layout in its own FullScreenProgressBinding. Callers get the root
 * back through getRoot and reach the buttons, checkbox, text input and payment radio buttons
 * through the public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;

/**
 * Instances come either from bind, which checks that each required view exists first, or from the
 * constructor directly, which accepts whatever it is given.
 */
public final class AddressFormBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton acceptBtn;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final com.google.android.material.checkbox.MaterialCheckBox checkbox;

  @NonNull
  public final TextInputEditText inputEditText;

  /**
   * layProgress is a nested binding, not a View, so the progress layout's own views are reached
   * through it.
   */
  @NonNull
  public final FullScreenProgressBinding layProgress;

  @NonNull
  public final RadioGroup rgPayment;

  @NonNull
  public final AppCompatRadioButton rbCOD;

  @NonNull
  public final AppCompatRadioButton rbDebitCreditCard;

  @NonNull
  public final AppCompatRadioButton rbENAYA;

  @NonNull
  public final AppCompatRadioButton rbStcPay;

  @NonNull
  public final TextInputLayout textInputLayout;

  public AddressFormBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView txtTitle,
      @NonNull ConstraintLayout layPayment, @NonNull MaterialButton acceptBtn,
      @NonNull MaterialButton cancelBtn,
      @NonNull com.google.android.material.checkbox.MaterialCheckBox checkbox,
      @NonNull ConstraintLayout layBottom, @NonNull TextInputEditText inputEditText,
      @NonNull LinearLayout contentLayout, @NonNull FullScreenProgressBinding layProgress,
      @NonNull RadioGroup rgPayment, @NonNull AppCompatRadioButton rbCOD,
      @NonNull AppCompatRadioButton rbDebitCreditCard, @NonNull AppCompatRadioButton rbENAYA,
      @NonNull AppCompatRadioButton rbStcPay, @NonNull MaterialTextView txtCheckBox,
      @NonNull TextInputLayout textInputLayout, @NonNull MaterialTextView txtPaymentTitle) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.cancelBtn = cancelBtn;
    this.checkbox = checkbox;
    this.inputEditText = inputEditText;
    this.layProgress = layProgress;
    this.rgPayment = rgPayment;
    this.rbCOD = rbCOD;
    this.rbDebitCreditCard = rbDebitCreditCard;
    this.rbENAYA = rbENAYA;
    this.rbStcPay = rbStcPay;
    this.textInputLayout = textInputLayout;
  }

  /**
   * Returns the same ConstraintLayout the binding was built with, ready to be used as the content
   * view after bind.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the form's ConstraintLayout root: the cast in the final return throws
   * ClassCastException for any other root type, even when every ID is found.
   */
  @NonNull
  public static AddressFormBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the ID
    // whose lookup failed.
    int id;
    // The labelled block is a single failure exit: each null lookup breaks out to the throw after
    // it, and only a pass where every lookup succeeds reaches the return. Lookups run in a fixed
    // order, so the reported ID is the first missing one; if both cancelBtn and checkbox are
    // absent, id is R.id.cancelBtn when the break happens.
    missingId: {
      id = R.id.txtTitle;
      MaterialTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) break missingId;
      id = R.id.layPayment;
      ConstraintLayout layPayment = rootView.findViewById(id);
      if (layPayment == null) break missingId;
      id = R.id.acceptBtn;
      MaterialButton acceptBtn = rootView.findViewById(id);
      if (acceptBtn == null) break missingId;
      id = R.id.cancelBtn;
      MaterialButton cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) break missingId;
      id = R.id.checkbox;
      MaterialCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) break missingId;
      id = R.id.layBottom;
      ConstraintLayout layBottom = rootView.findViewById(id);
      if (layBottom == null) break missingId;
      id = R.id.inputEditText;
      TextInputEditText inputEditText = rootView.findViewById(id);
      if (inputEditText == null) break missingId;
      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) break missingId;
      id = R.id.layProgress;
      View layProgress = rootView.findViewById(id);
      if (layProgress == null) break missingId;
      // The progress view is found as a plain View and then wrapped by DataBindingUtil, so the
      // constructor receives a FullScreenProgressBinding rather than the view itself.
      FullScreenProgressBinding binding_layProgress = DataBindingUtil.bind(layProgress);
      id = R.id.rgPayment;
      RadioGroup rgPayment = rootView.findViewById(id);
      if (rgPayment == null) break missingId;
      id = R.id.rbCOD;
      AppCompatRadioButton rbCOD = rootView.findViewById(id);
      if (rbCOD == null) break missingId;
      id = R.id.rbDebitCreditCard;
      AppCompatRadioButton rbDebitCreditCard = rootView.findViewById(id);
      if (rbDebitCreditCard == null) break missingId;
      id = R.id.rbENAYA;
      AppCompatRadioButton rbENAYA = rootView.findViewById(id);
      if (rbENAYA == null) break missingId;
      id = R.id.rbStcPay;
      AppCompatRadioButton rbStcPay = rootView.findViewById(id);
      if (rbStcPay == null) break missingId;
      id = R.id.txtCheckBox;
      MaterialTextView txtCheckBox = rootView.findViewById(id);
      if (txtCheckBox == null) break missingId;
      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) break missingId;
      id = R.id.txtPaymentTitle;
      MaterialTextView txtPaymentTitle = rootView.findViewById(id);
      if (txtPaymentTitle == null) break missingId;
      return new AddressFormBinding((ConstraintLayout) rootView, txtTitle, layPayment, acceptBtn, cancelBtn, checkbox, layBottom, inputEditText, contentLayout, binding_layProgress, rgPayment, rbCOD, rbDebitCreditCard, rbENAYA, rbStcPay, txtCheckBox, textInputLayout, txtPaymentTitle);
    }
    // getResourceName turns the integer ID into its full resource name for the message. The local
    // String can share the label's name because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
