/*
 * Reads the hour and minute from the dialog's TimePicker and passes them to its IntRangeListener
 * as onRangeChanged(hour, minute) when the user confirms. getHour() is in 24-hour form, 0 to 23,
 * whatever the picker's display mode, and getMinute() is 0 to 59. So 2:30 PM arrives as (14, 30).
 */
package app.invoice;

import android.view.View;

import app.databinding.TimePickerBaseBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Buttons of the time picker dialog. Mode 0 reports the chosen time and then calls dismiss();
 * any other mode calls dismiss() without reporting.
 */
public final class TimePickerClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * The dialog whose listener, binding and dismiss() both branches use.
     */
    public final TimePickerDialog2 owner;

    public TimePickerClickListener(TimePickerDialog2 timePickerDialog2, int mode) {
        this.mode = mode;
        this.owner = timePickerDialog2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                TimePickerDialog2 this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                IntRangeListener intRangeListener = this$0.listener;
                TimePickerBaseBinding timePickerBaseBinding = this$0.viewBinding;
                // A null viewBinding throws UninitializedPropertyAccessException, so the listener
                // is not called and the dialog stays open.
                if (timePickerBaseBinding != null) {
                    int hour = timePickerBaseBinding.timePicker.getHour();
                    // The binding is looked up again for the minute, with the same null check and
                    // exception.
                    TimePickerBaseBinding minuteBinding = this$0.viewBinding;
                    if (minuteBinding != null) {
                        // The listener is called before dismiss(), while this dialog still
                        // holds its binding.
                        intRangeListener.onRangeChanged(hour, minuteBinding.timePicker.getMinute());
                        this$0.dismiss();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
            }
            default: {
                TimePickerDialog2 this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // onRangeChanged is not called on this path.
                this$0.dismiss();
                return;
            }
        }
    }
}
