/*
 * Exposes the views of a date-range choice dialog as typed final fields, set once when a subclass
 * constructor passes them in. The preset range buttons are plain Buttons, while the continue
 * action is a MaterialButton.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class DateRangeDialogBaseBinding extends ViewDataBinding {

  public final AppCompatImageView closeImage;

  public final MaterialButton continueButton;

  public final MaterialTextView selectDateMessageText;

  public final MaterialTextView specificDayText;

  public final MaterialTextView specificDayValueText;

  /**
   * Typed as android.widget.Button rather than MaterialButton, so only Button methods are
   * available without a cast.
   */
  public final Button thisMonthButton;

  public final Button thisWeekButton;

  public final Button todayButton;

  /**
   * Takes all the views in one call. The parent constructor runs first, then each field is stored
   * from the parameter of the same name, so the fields are filled before any rebind can read them.
   */
  public DateRangeDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeImage, MaterialButton continueButton,
      MaterialTextView selectDateMessageText, MaterialTextView specificDayLabel,
      MaterialTextView specificDayText, MaterialTextView specificPeriodLabel,
      MaterialTextView specificDayValueText, Button thisMonthButton, Button thisWeekButton,
      MaterialTextView titleText, Button todayButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.continueButton = continueButton;
    this.selectDateMessageText = selectDateMessageText;
    this.specificDayText = specificDayText;
    this.specificDayValueText = specificDayValueText;
    this.thisMonthButton = thisMonthButton;
    this.thisWeekButton = thisWeekButton;
    this.todayButton = todayButton;
  }
}
