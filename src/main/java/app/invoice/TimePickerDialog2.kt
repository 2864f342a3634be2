/*
 * Shows a time picker preset to the current GMT time shifted by the given seconds and minutes.
 * Tapping endLabel reports the picked hour and minute through the listener; startLabel, back or an
 * outside tap closes it with no callback.
 */
package app.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.TimePickerBaseBinding
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

class TimePickerDialog2(private val seconds: Int, @JvmField val listener: IntRangeListener,
                        private val minutes: Int ) : DialogFragment() {

    lateinit var viewBinding: TimePickerBaseBinding
    lateinit var calendar: Calendar
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        viewBinding = TimePickerBaseBinding.inflate(inflater, container, false)
        return viewBinding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        calendar = GregorianCalendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault())
        // Seconds are added first and can carry into the minute: at 10:50:30 GMT with seconds 45
        // and minutes 20, the time becomes 10:51:15 and then 11:11:15, so the picker shows 11:11
        // on a 24-hour clock.
        calendar.add(Calendar.SECOND, seconds)
        calendar.add(Calendar.MINUTE, minutes)
        viewBinding.timePicker.minute = calendar.get(Calendar.MINUTE)
        viewBinding.timePicker.hour = calendar.get(Calendar.HOUR_OF_DAY)
        viewBinding.endLabel.setOnClickListener{
            calendar.set(Calendar.HOUR_OF_DAY, viewBinding.timePicker.hour)
            calendar.set(Calendar.MINUTE, viewBinding.timePicker.minute)
            calendar.set(Calendar.SECOND, 0)
            listener.onRangeChanged(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
            dismiss()
        }

        viewBinding.startLabel.setOnClickListener{
            dismiss()
        }
    }
    companion object {

    }
}
