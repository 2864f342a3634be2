/*
 * Lets the user pick a new date and time for an order. Clicking the header opens a date picker
 * that starts at calendar and forbids past days. onDateSet keeps the chosen day and opens
 * TimePickerDialog2, passing this sheet as its listener. Both time callbacks reject a time under
 * ten minutes after calendar's hour and minute when the picked day is calendar's day; otherwise
 * they store the time and show it in the header. calendar is lateinit, so it must be set before
 * the header is clicked or a time arrives. Dismissing calls listener.onConfirm when
 * cancelOnDismiss is set and isTimeConfirmed is still false.
 */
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
import app.auth.ui.BaseBottomSheet
import app.databinding.PaymentOptionsBinding
import com.elnevik.portia.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ChangeTimeBottomSheet(
    @JvmField val orderId: Int, @JvmField val cancelOnDismiss: Boolean = false, @JvmField val listener: OrderSheetListener
) :
    BaseBottomSheet(),
    DatePickerDialog.OnDateSetListener,
    TimePickerDialog.OnTimeSetListener, IntRangeListener {
    /**
     * Renames the JVM getter of this delegated property so it does not clash with the
     * getViewModel() override below.
     */
    @get:JvmName("viewModelDelegate")
    private val viewModel: OrderDetailsBottomSheetsViewModel by viewModel()
    lateinit var calendar: Calendar
    @JvmField var myYear: Int = 0
    @JvmField var requestCode: Int = 0

    /**
     * One-based month, as set in onDateSet; myDay and myYear come from the same picker callback.
     */
    @JvmField var myMonth: Int = 0
    @JvmField var myDay: Int = 0
    @JvmField var selectedHour = 0
    @JvmField var isTimeConfirmed = false
    @JvmField var selectedMinute: Int = 0
    /**
     * Assigned in onCreateView, so every use of the views must come after it.
     */
    private lateinit var binding: PaymentOptionsBinding
    /**
     * Hands the progress layout's root to the base sheet.
     */
    override fun getVisibleView(): View {
        return binding.layProgress.root
    }

    override fun getViewModel(): OrderDetailsBottomSheetsViewModel {
        return viewModel
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // getMerchantId gives the merchant's time offset in seconds; none counts as 0. The
        // observer starts the calendar at now plus that offset.
        viewModel.preparationTime.observe(viewLifecycleOwner, CalendarObserver(this, 0))
        // preparationTime exposes preparationTimeState, so this value reaches the observer
        // registered just above.
        viewModel.preparationTimeState.value = viewModel.merchantDataSource.getMerchantId() ?: 0

        // A successful change tells the listener, shows a message and closes the sheet.
        viewModel.deliveryTimeResult.observe(viewLifecycleOwner, CalendarObserver(this, 1))

        binding.headerText.setOnClickListener {
            DatePickerDialog(
                requireContext(), android.R.style.ThemeOverlay_Material_Dialog, this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).apply {
                // Days before today cannot be picked.
                this.datePicker.minDate = System.currentTimeMillis()
            }.show()
        }
        binding.openPaymentBtn.setOnClickListener {
            dismiss()
        }

        // The new time is sent only by OK.
        binding.replaceWithCashBtn.setOnClickListener(PickerClickListener(this, 1))
    }

    /**
     * Year and day of year are compared, so 5 March and 5 April are different days.
     */
    private fun Long.isSameDay(): Boolean {
        val other = Calendar.getInstance().apply { timeInMillis = this@isSameDay }
        return other.get(Calendar.YEAR) == calendar.get(Calendar.YEAR) &&
            other.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)
    }

    /**
     * Only true does anything: it activates the header and openPaymentBtn and makes them
     * clickable; false leaves both views as they are.
     */
    private fun iconsEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            binding.headerText.isActivated = true
            binding.headerText.isClickable = true
            binding.openPaymentBtn.isActivated = true
            binding.openPaymentBtn.isClickable = true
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

    override fun onRangeChanged(hourOfDay: Int, minute: Int) {
        // Lenient parsing accepts unpadded parts, so day 5 and month 3 give "5/3/" plus the year,
        // read as midnight of that day; the ten-minute rule is checked only when that day is
        // calendar's day.
        if (SimpleDateFormat("dd/MM/yyyy").parse("$myDay/$myMonth/$myYear").time.isSameDay()) {
            if ("${calendar.get(Calendar.HOUR_OF_DAY)}:${calendar.get(Calendar.MINUTE)}".isLessThanTenMinutesApart(
                    "$hourOfDay:$minute"
                )
            ) {
                // On rejection the earlier selection and the header text stay as they were.
                showSnackbarRes(R.string.changeTimeHint2)
                return
            }
        }
        selectedMinute = minute
        selectedHour = hourOfDay
        // Pads minutes only, so hour 9 and minute 5 show as "9:05".
        val _min = if (selectedMinute < 10) "0$selectedMinute" else "$selectedMinute"
        binding.headerText.setText("$myDay/$myMonth/$myYear, $selectedHour:$_min")
    }

    /**
     * Takes the time from the receiver to t2 as hours mod 24 plus minutes mod 60, so an earlier t2
     * gives a negative count and also counts as too close. With calendar at 14:50, 14:55 gives 5
     * and is rejected, 15:05 gives 15 and passes, and 14:00 gives -50 and is rejected.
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
            val diffHours = diff / (60 * 60 * 1000) % 24
            val diffMinutes = diff / (60 * 1000) % 60
            diffInMinutes = diffHours * 60 + diffMinutes
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return 10 > diffInMinutes
    }

    /**
     * Runs the same check and update as onRangeChanged, for the time picker's own callback.
     */
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        if (SimpleDateFormat("dd/MM/yyyy").parse("$myDay/$myMonth/$myYear").time.isSameDay()) {
            if ("${calendar.get(Calendar.HOUR_OF_DAY)}:${calendar.get(Calendar.MINUTE)}".isLessThanTenMinutesApart(
                    "$hourOfDay:$minute"
                )
            ) {
                showSnackbarRes(R.string.changeTimeHint2)
                return
            }
        }
        selectedMinute = minute
        selectedHour = hourOfDay
        val _min = if (selectedMinute < 10) "0$selectedMinute" else "$selectedMinute"
        binding.headerText.setText("$myDay/$myMonth/$myYear, $selectedHour:$_min")
    }

    override fun onDateSet(view: DatePicker?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        myYear = year
        // DatePicker months start at 0; adding 1 matches the MM pattern used when this string is
        // parsed back.
        myMonth = monthOfYear + 1
        myDay = dayOfMonth

        // The third argument is 10 when the picked day is calendar's day and 0 otherwise.
        TimePickerDialog2(
            requestCode, this,
            if (SimpleDateFormat("dd/MM/yyyy").parse("$myDay/$myMonth/$myYear").time.isSameDay()) 10 else 0
        )
            .show(childFragmentManager, "TimePickerDialog")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        Log.d("ChangeTimeBottomSheet", "onDismiss: ")
        // Only a sheet built with cancelOnDismiss, and closed while isTimeConfirmed is still
        // false, calls onConfirm here.
        if (cancelOnDismiss && !isTimeConfirmed) {
            listener.onConfirm()
        }
    }
}
