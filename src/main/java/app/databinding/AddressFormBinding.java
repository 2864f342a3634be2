package app.databinding;

import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the address form's root and the views that code refers to, including four payment radio
 * buttons and a nested progress binding.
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
   * Nested binding of the included progress layout; its views are reached through it, not through
   * this class.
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

  /**
   * All arguments must be non-null and come from the same inflated layout. Several share a type,
   * so swapping two positions still compiles.
   */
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
}
