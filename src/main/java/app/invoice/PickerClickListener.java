/*
 * Handles the three buttons of the change-time sheet. The sheet's calendar, set by
 * CalendarObserver, seeds the date picker and its earliest allowed day. The sheet fields myYear,
 * myMonth, myDay, selectedHour and selectedMinute are joined into a timestamp. That timestamp is
 * parsed, shifted and passed to the view model's changeDeliveryTime.
 */
package app.invoice;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.core.content.ContextCompat;


import com.elnevik.portia.R;

import app.auth.ui.BaseBottomSheet;

import kotlin.jvm.internal.Intrinsics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * Type 0 calls dismiss, type 1 submits the chosen delivery time, and any other type opens the date
 * picker.
 */
public final class PickerClickListener implements View.OnClickListener {
    public final int type;
    public final ChangeTimeBottomSheet fragment;

    public PickerClickListener(ChangeTimeBottomSheet changeTimeBottomSheet, int i) {
        type = i;
        fragment = changeTimeBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        // Nothing is caught for handling here. Any throwable from a branch, such as a
        // ParseException from parse, leaves onClick unchanged by way of rethrow.
        try {
            switch (type) {
                case 0: {
                    BaseBottomSheet this$0 = fragment;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    this$0.dismiss();
                    return;
                }
                case 1: {
                    ChangeTimeBottomSheet this$0 = fragment;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // While myYear is still 0, the hint is shown and nothing is sent.
                    if (this$0.myYear == 0) {
                        this$0.showSnackbarRes(R.string.changeTimeHint3, false);
                        return;
                    }
                    int month = this$0.myMonth;
                    // Values under 10 get a leading zero: month 3 gives 03, minute 5 gives 05, and
                    // 12 stays 12. This way every part fills the two-digit fields of the pattern
                    // used below.
                    String monthText = month < 10 ? Intrinsics.stringPlus("0", Integer.valueOf(month)) : String.valueOf(month);
                    int day = this$0.myDay;
                    String dayText = day < 10 ? Intrinsics.stringPlus("0", Integer.valueOf(day)) : String.valueOf(day);
                    int hour = this$0.selectedHour;
                    String hourText = hour < 10 ? Intrinsics.stringPlus("0", Integer.valueOf(hour)) : String.valueOf(hour);
                    int minute = this$0.selectedMinute;
                    String minuteText = minute < 10 ? Intrinsics.stringPlus("0", Integer.valueOf(minute)) : String.valueOf(minute);
                    // Seconds are fixed at 00, so the text has the form year-MM-dd HH:mm:00.
                    String deliveredTime = this$0.myYear + "-" + monthText + "-" + dayText + " " + hourText + ":" + minuteText + ":00";
                    OrderDetailsBottomSheetsViewModel viewModel = this$0.getViewModel();
                    int orderId = this$0.orderId;
                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(deliveredTime, "deliveredTime");
                    // The fixed locale makes parsing independent of the device locale. The
                    // formatter keeps the device's default time zone, and the same instance is
                    // passed to changeDeliveryTime.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                    Date date = simpleDateFormat.parse(deliveredTime);
                    Intrinsics.checkNotNullExpressionValue(date, "inSdf.parse(deliveredTime)");
                    long time = date.getTime();
                    Integer offset = viewModel.getMerchantDataSource().getMerchantId();
                    // The offset is given in seconds; with no merchant stored nothing is taken off.
                    if (offset == null) offset = 0;
                    // The value is taken as seconds and subtracted as milliseconds. For example,
                    // 10800 moves the time 10,800,000 ms, three hours, earlier.
                    date.setTime(time - offset.intValue() * 1000);
                    viewModel.changeDeliveryTime(orderId, simpleDateFormat, date);
                    return;
                }
                default: {
                    ChangeTimeBottomSheet this$0 = fragment;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    // The sheet itself receives the chosen date, and the dialog opens on the
                    // calendar's year, month and day.
                    DatePickerDialog datePickerDialog = new DatePickerDialog(this$0.requireContext(), android.R.style.ThemeOverlay_Material_Dialog, this$0, this$0.calendar.get(Calendar.YEAR), this$0.calendar.get(Calendar.MONTH), this$0.calendar.get(Calendar.DAY_OF_MONTH));
                    // 600000 ms is ten minutes, so the earliest selectable day is the one that
                    // holds the calendar time plus ten minutes.
                    datePickerDialog.getDatePicker().setMinDate(this$0.calendar.getTimeInMillis() + 600000);
                    // The dialog buttons exist only once it is shown, so show must come before
                    // getButton.
                    datePickerDialog.show();
                    // -2 is the negative button, -1 the positive one.
                    Button button = datePickerDialog.getButton(-2);
                    if (button != null) {
                        Context context = this$0.requireContext();
                        button.setTextColor(ContextCompat.getColor(context, R.color.colorPrimarySwitchWhite));
                    }
                    Button button2 = datePickerDialog.getButton(-1);
                    if (button2 == null) {
                        return;
                    }
                    Context context2 = this$0.requireContext();
                    button2.setTextColor(ContextCompat.getColor(context2, R.color.colorPrimarySwitchWhite));
                    return;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns. The throw keyword only lets the compiler see that the branch
            // ends here.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception, such as the one from parsing, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked after erasure, so the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
