/*
 * Value-change handler for the three number pickers of PreparingPeriodFragment, chosen by
 * $r8$classId: 0 stores picker1 into days, 1 stores picker2 into hours, and any other value stores
 * picker3 into minutes. PreparingPeriodClickListener adds these stored fields up when the user
 * saves, so each picker's listener must be built with its own picker's index.
 */
package app.settings.staff;

import android.widget.NumberPicker;

import com.elnevik.portia.ui.settings.PreparingPeriodFragment;

import app.databinding.NumberPickerBinding;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class PreparingPeriodPickerListener implements NumberPicker.OnValueChangeListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ PreparingPeriodFragment f$0;

    @Override
    public final void onValueChange(NumberPicker numberPicker, int i, int i2) {
        // Any index other than 0 or 1 writes to minutes.
        switch ($r8$classId) {
            case 0:
                PreparingPeriodFragment this$0 = this.f$0;
                PreparingPeriodFragment.Companion companion = PreparingPeriodFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                NumberPickerBinding numberPickerBinding = this$0.viewBinding;
                if (numberPickerBinding != null) {
                    // days is read from picker1. Each branch must be attached to its matching
                    // picker, or the saved total mixes up its units.
                    this$0.days = numberPickerBinding.picker1.getValue();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
            case 1:
                PreparingPeriodFragment this$02 = this.f$0;
                PreparingPeriodFragment.Companion companion2 = PreparingPeriodFragment.Companion;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                NumberPickerBinding numberPickerBinding2 = this$02.viewBinding;
                if (numberPickerBinding2 != null) {
                    // hours is read from picker2.
                    this$02.hours = numberPickerBinding2.picker2.getValue();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
            default:
                PreparingPeriodFragment this$03 = this.f$0;
                PreparingPeriodFragment.Companion companion3 = PreparingPeriodFragment.Companion;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                NumberPickerBinding numberPickerBinding3 = this$03.viewBinding;
                if (numberPickerBinding3 != null) {
                    // minutes is read from picker3.
                    this$03.minutes = numberPickerBinding3.picker3.getValue();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
        }
    }

    public /* synthetic */ PreparingPeriodPickerListener(PreparingPeriodFragment preparingPeriodFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = preparingPeriodFragment;
    }
}
