/*
 * Plain view holder for a time picker screen that does no data binding. The constructor stores the
 * root, icon, confirm button, hour, minute and period pickers and an included full-screen progress
 * binding. Nothing is rebound afterwards, so callers read and configure the pickers directly
 * through these final fields.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.NumberPicker;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class TimePickerBinding2 {

    public final ConstraintLayout root;

    public final ImageView icon;

    public final MaterialButton confirmButton;

    public final NumberPicker hourPicker;

    public final NumberPicker minutePicker;

    public final NumberPicker periodPicker;

    /**
     * The included progress layout is held as its own binding, so its views are reached through
     * it.
     */
    public final FullScreenProgressBinding progress;

    public TimePickerBinding2(ConstraintLayout rootView, ImageView icon,
        MaterialButton confirmButton, MaterialTextView hourLabel, MaterialTextView minuteLabel,
        MaterialTextView periodLabel, ConstraintLayout picker, NumberPicker hourPicker,
        NumberPicker minutePicker, NumberPicker periodPicker, FullScreenProgressBinding progress,
        MaterialTextView pickerDescription, MaterialTextView selectedTimeLabel,
        MaterialTextView periodText) {
        this.root = rootView;
        this.icon = icon;
        this.confirmButton = confirmButton;
        this.hourPicker = hourPicker;
        this.minutePicker = minutePicker;
        this.periodPicker = periodPicker;
        this.progress = progress;
    }
}
