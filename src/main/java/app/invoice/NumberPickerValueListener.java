/*
 * Copies a NumberPicker value into the preparing-period sheet's days, hours or minutes field each
 * time a picker changes, and the mode decides which picker is read and which field is written.
 * Each branch reads its own picker from the binding: mode 0 reads picker1, mode 1 reads picker2
 * and any other mode reads picker3. So each instance must be set on the matching picker.
 * PreparingPeriodClickListener later adds these fields into one total in minutes. For example, 1
 * day, 2 hours and 30 minutes give 1440 + 120 + 30 = 1590.
 */
package app.invoice;

import android.widget.NumberPicker;

import app.databinding.NumberPickerBinding;
import kotlin.jvm.internal.Intrinsics;

public final class NumberPickerValueListener implements NumberPicker.OnValueChangeListener {
    /**
     * Picks which picker and field the branch uses. It is fixed at construction.
     */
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
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                NumberPickerBinding timePickerBinding = this$0.binding;
                // The binding is read on every change. If it is null,
                // UninitializedPropertyAccessException is thrown and days keeps its old value.
                if (timePickerBinding != null) {
                    // Mode 0 stores the first (days) picker's value into days.
                    this$0.days = timePickerBinding.picker1.getValue();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 1: {
                PreparingPeriodBottomSheet this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                NumberPickerBinding timePickerBinding = this$0.binding;
                // The same null-binding rule applies, and hours stays unchanged when it fails.
                if (timePickerBinding != null) {
                    // Mode 1 stores the second (hours) picker's value into hours.
                    this$0.hours = timePickerBinding.picker2.getValue();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            default: {
                PreparingPeriodBottomSheet this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                NumberPickerBinding timePickerBinding = this$0.binding;
                // The same null-binding rule applies, and minutes stays unchanged when it fails.
                if (timePickerBinding != null) {
                    // Any other mode stores the third (minutes) picker's value into minutes.
                    this$0.minutes = timePickerBinding.picker3.getValue();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
        }
    }
}
