/*
 * Observes two live values for the change-time sheet, with the branch chosen by type. Type 0 takes
 * an Integer count of seconds. It stores that count in the sheet's requestCode and sets the
 * sheet's calendar to the current GMT time moved forward by that count. The date picker that
 * PickerClickListener opens later reads this calendar. Any other type takes a Boolean and, on
 * true, confirms the time change and closes the sheet two seconds later.
 */
package app.invoice;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import com.elnevik.portia.R;

import app.auth.ui.BaseBottomSheet;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public final class CalendarObserver implements Observer {
    public final int type;
    public final ChangeTimeBottomSheet fragment;

    public CalendarObserver(ChangeTimeBottomSheet changeTimeBottomSheet, int i) {
        type = i;
        fragment = changeTimeBottomSheet;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (type) {
            case 0: {
                ChangeTimeBottomSheet this$0 = fragment;
                Integer it = (Integer) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                this$0.requestCode = it.intValue();
                Calendar calendar = GregorianCalendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault());
                Intrinsics.checkNotNullExpressionValue(calendar, "getInstance(timeZone, Locale.getDefault())");
                this$0.calendar = calendar;
                // The field already holds this same object, so the shift is seen through it. A
                // value of 3600 leaves the calendar one hour past now, and a negative value moves
                // it back.
                calendar.add(Calendar.SECOND, this$0.requestCode);
                return;
            }
            default: {
                ChangeTimeBottomSheet this$0 = fragment;
                Boolean it = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                if (it.booleanValue()) {
                    // The listener is told and isTimeConfirmed is set only when cancelOnDismiss is
                    // on. The message and the delayed dismiss happen either way.
                    if (this$0.cancelOnDismiss) {
                        this$0.listener.onTimeChanged();
                        this$0.isTimeConfirmed = true;
                    }
                    this$0.showSnackbarRes(R.string.changeTimeSuccess, false);
                    // The 2000 ms delay keeps the success message on screen before dismiss runs on
                    // the main thread.
                    new Handler(Looper.getMainLooper()).postDelayed(this$0::dismiss, 2000L);
                    return;
                }
                return;
            }
        }
    }
}
