package app.invoice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.auth.ui.AuthViewModel
import app.auth.ui.ContextProvider
import app.glide.OrdersDataSource
import app.merchant.MerchantService
import app.permissions.MerchantPermissionsState
import app.livedata.EventLiveData
import printer.sunmi.PrinterDriver

class OrderDetailsBottomSheetsViewModel(
    private val printer: PrinterDriver,
    application: ContextProvider,
    val ordersService: OrdersDataSource,
    val merchantDataSource: MerchantService
) : AuthViewModel(application) {

    /**
     * The orders source is initialized at construction, before any extension coroutine in this
     * package calls it.
     */
    init {
        ordersService.initialize()
    }

    private val printerActiveState =
        EventLiveData<Boolean>()
    val printerActive: LiveData<Boolean> =
        printerActiveState
    /**
     * These holders are public because extension functions in other files write them. Extension
     * functions only see public members.
     */
    val refundEnabledState =
        EventLiveData<Boolean>()
    val refundEnabled: LiveData<Boolean> =
        refundEnabledState
    val refundCompletedState =
        EventLiveData<Boolean>()
    val refundCompleted: LiveData<Boolean> =
        refundCompletedState
    private val printerStatusState =
        EventLiveData<String>()
    val printerStatus: LiveData<String> =
        printerStatusState
    private val isLoadingState =
        EventLiveData<Boolean>()
    val isLoading2: LiveData<Boolean> =
        isLoadingState
    val waybillUrlState = MutableLiveData<String>()
    val waybillUrl: LiveData<String> =
        waybillUrlState
    val preparationSavedState =
        EventLiveData<Boolean>()
    val preparationSaved: LiveData<Boolean> =
        preparationSavedState

    init {
        liveData {
            this.emit(printer.isConnected)
        }
    }

    val merchantPermissionsState =
        MutableLiveData<MerchantPermissionsState>()
    val merchantPermissions: LiveData<MerchantPermissionsState> =
        merchantPermissionsState
    /**
     * The value is in hours. The change-time sheet adds it to its calendar, and zero means no
     * preset time.
     */
    val preparationTimeState =
        MutableLiveData<Int>()
    val preparationTime: LiveData<Int> =
        preparationTimeState
}
