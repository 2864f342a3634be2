package app.invoice;

import android.widget.NumberPicker;

import app.databinding.TimePickerBinding;
import v.Intrinsics;

/**
 * Copies a picker's value into the sheet's period fields. The mode picks the picker and field
 * pair; a listener created with the wrong mode updates the wrong field.
 */
public final class NumberPickerValueListener implements NumberPicker.OnValueChangeListener {
    public final int mode;
    public final PreparingPeriodBottomSheet owner;

    public NumberPickerValueListener(PreparingPeriodBottomSheet preparingPeriodBottomSheet, int mode) {
        this.mode = mode;
        this.owner = preparingPeriodBottomSheet;
    }

    @Override // android.widget.NumberPicker.OnValueChangeListener
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        switch (this.mode) {
            case 0: {
                PreparingPeriodBottomSheet this$0 = this.owner;
                Intrinsics.h(this$0, "this$0");
                // A null binding is never tolerated. Each branch then always ends in a throw, so
                // the field is left unchanged.
                TimePickerBinding timePickerBinding = this$0.binding;
                if (timePickerBinding != null) {
                    // Mode 0 stores hourPicker's value into days, as written.
                    this$0.days = timePickerBinding.hourPicker.getValue();
                    return;
                } else {
                    Intrinsics.o("binding");
                    throw null;
                }
            }
            case 1: {
                PreparingPeriodBottomSheet this$0 = this.owner;
                Intrinsics.h(this$0, "this$0");
                TimePickerBinding timePickerBinding = this$0.binding;
                if (timePickerBinding != null) {
                    // Mode 1 stores minutePicker's value into hours.
                    this$0.hours = timePickerBinding.minutePicker.getValue();
                    return;
                } else {
                    Intrinsics.o("binding");
                    throw null;
                }
            }
            default: {
                PreparingPeriodBottomSheet this$0 = this.owner;
                Intrinsics.h(this$0, "this$0");
                TimePickerBinding timePickerBinding = this$0.binding;
                if (timePickerBinding != null) {
                    // Any other mode stores periodPicker's value into minutes.
                    this$0.minutes = timePickerBinding.periodPicker.getValue();
                    return;
                } else {
                    Intrinsics.o("binding");
                    throw null;
                }
            }
        }
    }
}
