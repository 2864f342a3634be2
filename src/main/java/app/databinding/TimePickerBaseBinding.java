package app.databinding;

import android.view.View;
import android.widget.TimePicker;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Start and end labels around a TimePicker. Nothing is bound, so callers read and set the picker
 * directly.
 */
public abstract class TimePickerBaseBinding extends ViewDataBinding {
  public final MaterialTextView startLabel;

  public final MaterialTextView endLabel;

  public final TimePicker timePicker;

  public TimePickerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView startLabel, MaterialTextView endLabel, TimePicker timePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startLabel = startLabel;
    this.endLabel = endLabel;
    this.timePicker = timePicker;
  }
}
