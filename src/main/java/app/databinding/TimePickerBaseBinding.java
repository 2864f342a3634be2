/*
 * Types a time-picker dialog's views, a start label, an end label and a TimePicker, as final
 * fields, and inflates R.layout.dialog_time_picker_dialog with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.elnevik.portia.R;

public abstract class TimePickerBaseBinding extends ViewDataBinding {
  public final MaterialTextView startLabel;

  public final MaterialTextView endLabel;

  public final TimePicker timePicker;

  /**
   * The parent constructor runs first; all three fields are then taken from the parameters of the
   * same names.
   */
  public TimePickerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView startLabel, MaterialTextView endLabel, TimePicker timePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startLabel = startLabel;
    this.endLabel = endLabel;
    this.timePicker = timePicker;
  }

  /**
   * Annotated never to return null; attachToRoot has the usual LayoutInflater meaning.
   */
  @NonNull
  public static TimePickerBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_time_picker_dialog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
