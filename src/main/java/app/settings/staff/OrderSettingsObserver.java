/*
 * Observer that pushes LiveData values from the order settings screen into its
 * SwitchSettingsBinding, with $r8$classId picking one of four handlers: auto-print layout
 * visibility, sound switch state, a preparation time label, and notify switch state. The sound and
 * notify branches work with OrderSettingsSwitchListener through view tags: a non-null tag on a
 * switch marks a change that should not be passed on, so the listener or this observer skips it.
 * Each branch reads the fragment's viewBinding and throws UninitializedPropertyAccessException
 * when it is null, so these observers must only fire while the binding is set.
 */
package app.settings.staff;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.elnevik.portia.R;
import com.elnevik.portia.ui.settings.OrderSettingsFragment;

import app.databinding.SwitchSettingsBinding;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class OrderSettingsObserver implements Observer {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ OrderSettingsFragment f$0;

    @Override
    public final void onChanged(Object obj) {
        int i = this.$r8$classId;
        // i2 starts at 0, the visibility value for shown; case 0 may change it to 8 (GONE), and
        // case 2 reuses it as the zero default for a null total.
        int i2 = 0;
        switch (i) {
            case 0:
                OrderSettingsFragment this$0 = this.f$0;
                Boolean isAutoPrint = (Boolean) obj;
                int i3 = OrderSettingsFragment.initialValue;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                SwitchSettingsBinding switchSettingsBinding = this$0.viewBinding;
                if (switchSettingsBinding != null) {
                    ViewGroup viewGroup = switchSettingsBinding.settingsLayout;
                    // A null value throws here rather than being treated as false.
                    Intrinsics.checkNotNullExpressionValue(isAutoPrint, "it");
                    // True shows settingsLayout and false hides it as GONE, so it takes no space
                    // in the layout.
                    if (!isAutoPrint.booleanValue()) {
                        i2 = 8;
                    }
                    viewGroup.setVisibility(i2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            case 1:
                OrderSettingsFragment this$02 = this.f$0;
                Integer num = (Integer) obj;
                int i4 = OrderSettingsFragment.initialValue;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                SwitchSettingsBinding switchSettingsBinding2 = this$02.viewBinding;
                if (switchSettingsBinding2 != null) {
                    // The tag is set before the binding changes the switch, so if
                    // OrderSettingsSwitchListener's default branch runs during this programmatic
                    // update it sees a non-null tag and sends no delivery-time request back; the
                    // tag is cleared only after the change has been applied.
                    switchSettingsBinding2.soundSwitch.setTag(Boolean.TRUE);
                    SwitchSettingsBinding switchSettingsBinding3 = this$02.viewBinding;
                    if (switchSettingsBinding3 != null) {
                        // Only an explicit 0 turns sound off: 0 gives false, while 3 or null both
                        // give true.
                        switchSettingsBinding3.setSoundEnabled(Boolean.valueOf(num == null || num.intValue() != 0));
                        SwitchSettingsBinding switchSettingsBinding4 = this$02.viewBinding;
                        if (switchSettingsBinding4 != null) {
                            // Applies the binding change now, while the tag is still set; left to
                            // the next frame, the switch could change after the tag is cleared and
                            // trigger a request.
                            switchSettingsBinding4.executePendingBindings();
                            SwitchSettingsBinding switchSettingsBinding5 = this$02.viewBinding;
                            if (switchSettingsBinding5 != null) {
                                switchSettingsBinding5.soundSwitch.setTag(null);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
            case 2:
                OrderSettingsFragment this$03 = this.f$0;
                Integer num2 = (Integer) obj;
                int i5 = OrderSettingsFragment.initialValue;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                SwitchSettingsBinding switchSettingsBinding6 = this$03.viewBinding;
                if (switchSettingsBinding6 != null) {
                    TextView textView = switchSettingsBinding6.titleText;
                    // The observed value is a total in minutes, split into parts: 1500 gives
                    // minutes 1500 % 60 = 0, hours 1500 / 60 % 24 = 1, days 1500 / 24 / 60 = 1. A
                    // null total counts as 0, and the parts are stored on the fragment, not only
                    // shown.
                    this$03.minutes = (num2 == null ? 0 : num2.intValue()) % 60;
                    this$03.hours = (num2 == null ? 0 : num2.intValue()) / 60 % 24;
                    this$03.days = (num2 != null ? num2.intValue() : i2) / 24 / 60;
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                    StyleSpan styleSpan = new StyleSpan(1);
                    int length = spannableStringBuilder.length();
                    int minutes = this$03.minutes;
                    // Each part is padded to two digits: 5 becomes "05" and 12 stays "12"; a value
                    // of 100 or more prints in full.
                    spannableStringBuilder.append(minutes > 9 ? String.valueOf(minutes) : Intrinsics.stringPlus("0", Integer.valueOf(minutes)));
                    // The span runs from the length before the append to the length after it, so
                    // it covers only the digits and leaves the following unit text unstyled.
                    spannableStringBuilder.setSpan(styleSpan, length, spannableStringBuilder.length(), 17);
                    spannableStringBuilder.append(this$03.getString(R.string.minutes_));
                    StyleSpan styleSpan2 = new StyleSpan(1);
                    int length2 = spannableStringBuilder.length();
                    int hours = this$03.hours;
                    spannableStringBuilder.append(hours > 9 ? String.valueOf(hours) : Intrinsics.stringPlus("0", Integer.valueOf(hours)));
                    spannableStringBuilder.setSpan(styleSpan2, length2, spannableStringBuilder.length(), 17);
                    spannableStringBuilder.append(this$03.getString(R.string.hours_));
                    StyleSpan styleSpan3 = new StyleSpan(1);
                    int length3 = spannableStringBuilder.length();
                    int days = this$03.days;
                    spannableStringBuilder.append(days > 9 ? String.valueOf(days) : Intrinsics.stringPlus("0", Integer.valueOf(days)));
                    spannableStringBuilder.setSpan(styleSpan3, length3, spannableStringBuilder.length(), 17);
                    spannableStringBuilder.append(this$03.getString(R.string.days_));
                    // The label reads minutes first, then hours, then days; for 1500 the digits
                    // are 00, 01 and 01, each followed by its unit string.
                    textView.setText(spannableStringBuilder);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            default:
                OrderSettingsFragment this$04 = this.f$0;
                Boolean isNotifyEnabled = (Boolean) obj;
                int i6 = OrderSettingsFragment.initialValue;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                SwitchSettingsBinding switchSettingsBinding7 = this$04.viewBinding;
                if (switchSettingsBinding7 != null) {
                    // A non-null tag on notifySwitch means the value is not written back; only an
                    // untagged switch is updated from LiveData.
                    if (switchSettingsBinding7.notifySwitch.getTag() == null) {
                        SwitchSettingsBinding switchSettingsBinding8 = this$04.viewBinding;
                        if (switchSettingsBinding8 != null) {
                            // A null Boolean is passed to the binding unchecked, unlike in case 0.
                            switchSettingsBinding8.setNotifyEnabled(isNotifyEnabled);
                            SwitchSettingsBinding switchSettingsBinding9 = this$04.viewBinding;
                            if (switchSettingsBinding9 != null) {
                                switchSettingsBinding9.executePendingBindings();
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                            throw null;
                        }
                    } else {
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
        }
    }

    public /* synthetic */ OrderSettingsObserver(OrderSettingsFragment orderSettingsFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = orderSettingsFragment;
    }
}
