/*
 * Backs the order detail bottom sheets. Each action sets loading and launches a suspend extension
 * in viewModelScope. Those extensions report back by writing the *State fields, which views
 * observe through the paired read-only LiveData properties. Most results are EventLiveData flags,
 * while the waybill URL, permissions and preparation time use plain MutableLiveData.
 * preparationTimeState is written from outside, by ChangeTimeBottomSheet.
 */
package app.invoice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.auth.ui.AuthViewModel
import app.auth.ui.ContextProvider
import app.glide.OrdersDataSource
import app.merchant.MerchantService
import app.permissions.MerchantPermissionsState
import app.livedata.EventLiveData
import printer.sunmi.PrinterDriver
import com.elnevik.portia.R
import com.elnevik.portia.ui.settings.models.OrdersPreparingPeriodRequest
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date

class OrderDetailsBottomSheetsViewModel(
    private val printer: PrinterDriver,
    application: ContextProvider,
    val ordersService: OrdersDataSource,
    val merchantDataSource: MerchantService
) : AuthViewModel(application) {

    /**
     * Each result has a writable *State field and a LiveData view of the same object; the
     * extensions write the former.
     */
    val cancelResultState =
        EventLiveData<Boolean>()
    val cancelResult: LiveData<Boolean> =
        cancelResultState
    val archiveResultState =
        EventLiveData<Boolean>()
    val archiveResult: LiveData<Boolean> =
        archiveResultState
    val refundCompletedState =
        EventLiveData<Boolean>()
    val refundCompleted: LiveData<Boolean> =
        refundCompletedState
    val refundAmountState =
        EventLiveData<String>()
    val refundAmount: LiveData<String> =
        refundAmountState
    val deliveryTimeResultState =
        EventLiveData<Boolean>()
    val deliveryTimeResult: LiveData<Boolean> =
        deliveryTimeResultState
    /**
     * Set by getOrderWaybill to the first waybill's shipment label.
     */
    val waybillUrlState = MutableLiveData<String>()
    val waybillUrl: LiveData<String> =
        waybillUrlState
    val preparationSavedState =
        EventLiveData<Boolean>()
    val preparationSaved: LiveData<Boolean> =
        preparationSavedState

    init {
        liveData {
            this.emit(printer.isConnected())
        }
    }

    /**
     * Filled by handleShowHideSettings from the merchant profile.
     */
    val merchantPermissionsState =
        MutableLiveData<MerchantPermissionsState>()
    val merchantPermissions: LiveData<MerchantPermissionsState> =
        merchantPermissionsState
    /**
     * Written by ChangeTimeBottomSheet with the merchant value it reads, or 0 when that value is
     * null.
     */
    val preparationTimeState =
        MutableLiveData<Int>()
    val preparationTime: LiveData<Int> =
        preparationTimeState

    // The sheets' actions: each raises loading and runs its extension coroutine in this scope.
    fun cancelOrder(orderId: Int, restoreProduct: Boolean, reason: String?) {
        setLoading()
        viewModelScope.launch { cancelOrderCoroutine(orderId, restoreProduct, reason) }
    }

    fun archiveOrder(orderId: Int) {
        setLoading()
        viewModelScope.launch { archiveOrderCoroutine(orderId) }
    }

    fun refund(orderId: Int, amount: Double) {
        setLoading()
        viewModelScope.launch { refundOrder(orderId, amount) }
    }

    fun changeDeliveryTime(orderId: Int, dateFormat: SimpleDateFormat, deliveryTime: Date) {
        setLoading()
        viewModelScope.launch { changeDeliveryTimeCoroutine(orderId, dateFormat, deliveryTime) }
    }

    /**
     * orderId must be non-null, since getOrderWaybill unwraps it with !!.
     */
    fun fetchWaybill(orderId: Int?) {
        setLoading()
        viewModelScope.launch { getOrderWaybill(orderId) }
    }

    /**
     * The period is sent in whole minutes; mode is the order id.
     */
    fun updatePreparationTime(mode: Int, min: Int, hour: Int, days: Int) {
        // Example: 0 days, 1 hour and 30 minutes give 90; 0 days, 0 hours and 4 minutes give 4,
        // which sets the error and sends nothing.
        val totalMinutes = days * 24 * 60 + hour * 60 + min
        // the preparing period must be at least five minutes
        if (totalMinutes < 5) {
            errorResId.value = R.string.fice_minutes_as_minume_message
            return
        }
        // No setLoading here, because setDefaultOrdersPreparationTime raises loading itself before
        // the request.
        viewModelScope.launch { setDefaultOrdersPreparationTime(mode, OrdersPreparingPeriodRequest(totalMinutes)) }
    }

    /**
     * After an order action, makes sure the live order updates are connected so the lists get
     * the change.
     */
    suspend fun refreshOrder() = ordersService.reloadOrders()
}
