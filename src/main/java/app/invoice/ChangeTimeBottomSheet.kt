package app.invoice

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TimePicker
import app.auth.ui.AuthViewModel
import app.auth.ui.BaseBottomSheet
import app.databinding.PaymentOptionsBinding
import com.elnevik.portia.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ChangeTimeBottomSheet(
    val orderId: Int, val cancelOnDismiss: Boolean = false, val listener: OrderSheetListener
) :
    BaseBottomSheet(),
    DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener, IntRangeListener {
    private val viewModel: OrderDetailsBottomSheetsViewModel by viewModel()
    private lateinit var calendar: Calendar
    private var myYear: Int = 0
    private var requestCode: Int = 0

    private var myMonth: Int = 0
    private var myDay: Int = 0
    private var selectedHour = 0
    private var isTimeConfirmed = false
    private var selectedMinute: Int = 0
    private lateinit var binding: PaymentOptionsBinding
    override fun getVisibleView(): View {
        return binding.contentLayout.root
    }

    override fun getViewModel(): AuthViewModel {
        return viewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel.merchantDataSource.getMerchantId()?.toInt()?.let {
            viewModel.preparationTimeState.value = it
        }
        viewModel.preparationTime.observe(viewLifecycleOwner, {
            if (it != null) {
                // Zero means no preset time. Only the hint is shown and isTimeConfirmed stays
                // false, so onDismiss can still notify the listener.
                if (it == 0) {
                    binding.timeInput.hint =
                        getString(R.string.hint)
                    return@observe
                }
                // The value is treated as hours. In UTC, 3 gives Date(10,800,000 ms), which reads
                // as 3 hours and 0 minutes. A value of 25 reads as 1 hour, because Date.hours
                // wraps at 24.
                val time = Date(it * 60L * 60 * 1000)
                calendar.add(Calendar.HOUR, time.hours)
                calendar.add(Calendar.MINUTE, time.minutes)
                myYear = calendar.get(Calendar.YEAR)
                // Calendar months are zero-based. Adding 1 gives the 1–12 month used in the
                // dd/MM/yyyy text.
                myMonth = calendar.get(Calendar.MONTH) + 1
                myDay = calendar.get(Calendar.DAY_OF_MONTH)
                selectedHour = calendar.get(Calendar.HOUR_OF_DAY)
                selectedMinute = calendar.get(Calendar.MINUTE)
                // Minutes below 10 are padded, so 5 becomes "05".
                val minute =
                    if (calendar.get(Calendar.MINUTE) < 10) "0${calendar.get(Calendar.MINUTE)}" else "${selectedMinute}"

                binding.timeInput.setText("$myDay/$myMonth/$myYear, $selectedHour:$minute")

                // This is set only here; times picked in the dialogs leave it unchanged.
                isTimeConfirmed = true
            }
        })

        viewModel.isLoading2.observe(viewLifecycleOwner, {
            if (it == true) {
                iconsEnabled(false)
            } else {
                iconsEnabled(true)
            }
        })

        binding.dateButton.setOnClickListener {
            DatePickerDialog(
                requireContext(), R.style.MaterialTheme, this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).apply {
                // Dates before the current moment cannot be picked.
                this.datePicker.minDate = System.currentTimeMillis()
            }.show()
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.timeInput.setOnClickListener {
            TimePickerDialog2(
                requestCode,
                this,
                if (SimpleDateFormat("dd/MM/yyyy").parse("$myDay/$myMonth/$myYear").time.isSameDay())
                    10
                else
                    0
            ).show(childFragmentManager, "TimePickerDialog")
        }
    }

    /**
     * Only DAY_OF_MONTH is compared, so 5 March and 5 April count as the same day.
     */
    private fun Long.isSameDay(): Boolean {
        return Calendar.getInstance().apply { timeInMillis = this@isSameDay }
            .get(Calendar.DAY_OF_MONTH) == calendar.get(
            Calendar.DAY_OF_MONTH
        )
    }

    private fun iconsEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            binding.dateButton.isActivated = true
            binding.dateButton.isClickable = true
            binding.closeButton.isActivated = true
            binding.closeButton.isClickable = true
            return
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            PaymentOptionsBinding.inflate(
                inflater,
                container,
                false
            )
        return binding.root
    }

    companion object {

        fun newInstance(
            orderId: Int,
            cancelOnDismiss: Boolean,
            listener: OrderSheetListener
        ) =
            ChangeTimeBottomSheet(orderId, cancelOnDismiss, listener)
    }

    /**
     * This applies the same rule as onTimeSet. On the calendar's day, a time less than ten minutes
     * after the calendar time is rejected with a hint, and the selection is kept.
     */
    override fun onRangeChanged(hourOfDay: Int, minute: Int) {
        if (SimpleDateFormat("dd/MM/yyyy").parse("$myDay/$myMonth/$myYear").time.isSameDay()) {
            if ("${calendar.get(Calendar.HOUR_OF_DAY)}:${calendar.get(Calendar.MINUTE)}".isLessThanTenMinutesApart(
                    "$hourOfDay:$minute"
                )
            ) {
                showMessage(R.string.changeTimeHint2)
                return
            }
        }
        selectedMinute = minute
        selectedHour = hourOfDay
        val _min = if (selectedMinute < 10) "0$selectedMinute" else "$selectedMinute"
        binding.timeInput.setText("$myDay/$myMonth/$myYear, $selectedHour:$_min")
    }

    /**
     * Both strings are parsed as HH:mm. If parsing fails, the difference stays 0, which counts as
     * too close. For example, "9:50" to "10:05" gives 15, which is allowed.
     */
    private fun String.isLessThanTenMinutesApart(t2: String): Boolean {
        var diffInMinutes = 0L
        try {
            val format = SimpleDateFormat("HH:mm")
            val d1: Date
            val d2: Date
            d1 = format.parse(this)
            d2 = format.parse(t2)

            //in milliseconds
            val diff = d2.time - d1.time
            // Both times fall on the same epoch day, so the % 24 and % 60 split rebuilds total
            // minutes. Earlier times stay negative: 10:00 to 9:00 gives -60, which is also
            // rejected.
            val diffHours = diff / (60 * 60 * 1000) % 24
            val diffMinutes = diff / (60 * 1000) % 60
            diffInMinutes = diffHours * 60 + diffMinutes
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return 10 > diffInMinutes
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // The date string is rebuilt from the stored fields, so myMonth must already be 1-based.
        if (SimpleDateFormat("dd/MM/yyyy").parse("$myDay/$myMonth/$myYear").time.isSameDay()) {
            if ("${calendar.get(Calendar.HOUR_OF_DAY)}:${calendar.get(Calendar.MINUTE)}".isLessThanTenMinutesApart(
                    "$hourOfDay:$minute"
                )
            ) {
                showMessage(R.string.changeTimeHint2)
                return
            }
        }
        selectedMinute = minute
        selectedHour = hourOfDay
        val _min = if (selectedMinute < 10) "0$selectedMinute" else "$selectedMinute"
        binding.timeInput.setText("$myDay/$myMonth/$myYear, $selectedHour:$_min")
    }

    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        myYear = year
        // The picker's month is zero-based; it is stored plus 1 to match the dd/MM/yyyy string.
        myMonth = monthOfYear + 1
        myDay = dayOfMonth

        // Picking a date opens the time picker straight away. It gets 10 for the calendar's day
        // and 0 otherwise, the same as a tap on the time field.
        TimePickerDialog2(
            requestCode, this,
            if (SimpleDateFormat("dd/MM/yyyy").parse("$myDay/$myMonth/$myYear").time.isSameDay()) 10 else 0
        )
            .show(childFragmentManager, "TimePickerDialog")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Log.d("ChangeTimeBottomSheet", "onDismiss: ")
        // Only sheets created with cancelOnDismiss notify the listener, and only when no preset
        // time was loaded.
        if (cancelOnDismiss && !isTimeConfirmed) {
            listener.onConfirm()
        }
    }
}
