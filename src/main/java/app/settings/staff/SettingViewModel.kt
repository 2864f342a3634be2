/*
 * Backs a settings screen. On creation it loads two flags into autoPrinting and printingEnabled,
 * and it reads the merchant profile to build a MerchantPermissionsState. Each public method
 * launches a coroutine on viewModelScope and calls dataSource or ordersDataSource. The result goes
 * to a LiveData or a one-shot EventLiveData, and loading, reset and error handling come from
 * AuthViewModel. The loaded shipping list and the storeFlags stream share isPrinterActive, which
 * decides whether updateShippingFlags rewrites the list's isEnabled flags.
 */
package app.settings.staff

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.auth.ApiException
import app.auth.ErrorResponse
import app.auth.SuccessResponse
import app.auth.ui.AuthViewModel
import app.auth.ui.ContextProvider
import app.glide.OrdersDataSource
import app.livedata.EventLiveData
import app.merchant.MerchantService
import app.permissions.MerchantPermissionsState
import com.elnevik.portia.R
import com.elnevik.portia.data.merchant.DeliveryShippingRequest
import com.elnevik.portia.data.merchant.MerchantResponse
import com.elnevik.portia.data.merchant.ShippingDeliveryModel
import com.elnevik.portia.data.remote.GenericResponse
import com.elnevik.portia.ui.settings.models.OrdersPreparingPeriodRequest
import com.elnevik.portia.ui.settings.models.OrdersSettingsDeliveryTimeStatusRequest
import printer.sunmi.PrinterDriver
import kotlinx.coroutines.launch

class SettingViewModel(
    private val appPrinter: PrinterDriver,
    val dataSource: MerchantService,
    private val ordersDataSource: OrdersDataSource,
    private val ctx: ContextProvider
) : AuthViewModel(ctx) {

    private val notificationEnabled = MutableLiveData<Boolean>()
    val notificationEnabledData: LiveData<Boolean> = notificationEnabled
    private val errorMessage2 = MutableLiveData<String>()
    val errorMessageData: LiveData<String> = errorMessage2
    val shippingSelection = EventLiveData<ShippingDeliveryModel>()
    val selectedShippingData: LiveData<ShippingDeliveryModel> = shippingSelection
    private val autoPrinting = MutableLiveData<Boolean>()
    val printingEnabled = MutableLiveData<Boolean>()
    val autoPrintingData: LiveData<Boolean> = autoPrinting
    val printingEnabledData: LiveData<Boolean> = printingEnabled
    /**
     * For each readyCount value, this finds the shippingDeliveryList entry whose id matches, or
     * gives null if the list is unloaded or nothing matches. The list is read only when readyCount
     * emits, so loading a new list does not trigger a new value here.
     */
    val currentShipping: LiveData<ShippingDeliveryModel?> =
        ordersDataSource.readyCount.map { id: Int? ->
            shippingDeliveryList.value?.find { it.id == id }
        }
    /**
     * Written only inside the printerAvailable switchMap and read by getShippingDeliveryList, so
     * it stays false until storeFlags has emitted to an active observer.
     */
    private var isPrinterActive = false
    /**
     * The delivery handler's closed flag from the store status, kept by printerAvailable.
     */
    var outOfWorkingHours = false
    /**
     * Both are vars, so reassigning one swaps the reference only: observers already attached keep
     * watching ongoingCount or pendingCount.
     */
    var deliveryTimeStatus: LiveData<Int> = ordersDataSource.ongoingCount
    var deliveryTimeValue: LiveData<Int> = ordersDataSource.pendingCount
    /**
     * Kotlin would give this property a JVM getter named getShippingDeliveryList, which would
     * clash with the method of that name below, so the getter is renamed.
     */
    @get:JvmName("getShippingDeliveryListData")
    val shippingDeliveryList = EventLiveData<List<ShippingDeliveryModel>>()
    val shippingHandlerChanged = EventLiveData<Boolean>()
    val saveCompleted = EventLiveData<Boolean>()
    val deliveryTimeChanged = EventLiveData<Boolean>()
    val dashboardLink = EventLiveData<String>()
    private val permissions = MutableLiveData<MerchantPermissionsState>()
    val permissionsData: LiveData<MerchantPermissionsState> = permissions
    /**
     * Assigned in the second init block, which runs after the first one in declaration order.
     */
    val printerAvailable: LiveData<Boolean>
    /**
     * The liveData builder runs its block when it first gets an active observer, so this reports
     * the connection state once rather than tracking it.
     */
    val activePrinter = liveData {
        emit(appPrinter.isConnected())
    }

    init {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setting value directly is allowed
            // here and in every launch below.
            autoPrinting.value = dataSource.isLoggedIn()
            printingEnabled.value = dataSource.isVerified()
            val response = dataSource.getMerchantProfile()

            // Only a SuccessResponse publishes permissions; on any other response permissionsData
            // never gets a value.
            when (response) {
                is SuccessResponse -> {
                    // Owners only get isOwner set. For others, a flag is cleared only by a
                    // matching entry whose value is false, so missing or true entries keep the
                    // default. For example, [refund=false, cancel=true] clears only refund.
                    val result = MerchantPermissionsState()

                    val resp = response.body as MerchantResponse
                    if (resp.user?.isOwner == true) {
                        result.isOwner = true

                    } else {
                        val list = resp.user?.permissionsList

                        list?.forEach {
                            if (it.name == "all" && it.value == false) result.all = false
                            if (it.name == "settings" && it.value == false) result.settings = false
                            if (it.name == "delivery_settings" && it.value == false) result.deliverySettings =
                                false
                            if (it.name == "archive" && it.value == false) result.archive = false
                            if (it.name == "refund" && it.value == false) result.refund = false
                            if (it.name == "receive" && it.value == false) result.receive = false
                            if (it.name == "cancel" && it.value == false) result.cancel = false
                        }
                    }

                    permissions.value = result
                }
                else -> Unit
            }
        }

    }


    /**
     * Mutates the models in place without posting a new value, so observers see the change only on
     * the list's next emission. Entries with a null id become enabled and all others disabled, and
     * a null list is ignored.
     */
    private fun updateShippingFlags(list: List<ShippingDeliveryModel>?) {
        list?.forEach { shipping ->
            shipping.isEnabled = when (shipping.id) {
                null -> true
                else -> false
            }
        }
    }

    fun changeDeliveryTime(orderSettingDeliveryTimeRequest: OrdersSettingsDeliveryTimeStatusRequest) {
        viewModelScope.launch {

            when (val response = dataSource.changeDeliveryTime(orderSettingDeliveryTimeRequest)) {

                is SuccessResponse -> {
                    resetState()
                    // One-shot event, so the screen reacts to a successful change once, not on
                    // every re-observe.
                    deliveryTimeChanged.value = true
                }

                is ErrorResponse -> {
                    handleError(response.error, true)
                }

                else -> {
                    Unit
                }
            }
        }

    }

    fun changeShippingHandler(deliveryShippingRequest: DeliveryShippingRequest) {
        viewModelScope.launch {
            // setLoading comes before the request and resetState after success; on an
            // ErrorResponse, handleError takes over that state.
            setLoading()
            when (val response =
                dataSource.changeShippingHandler(deliveryShippingRequest)) {

                is SuccessResponse<*> -> {
                    resetState()
                    shippingHandlerChanged.value = true
                }

                is ErrorResponse -> {
                    handleError(response.error, true)
                }

                else -> {
                    Unit
                }
            }
        }
    }

    fun getDashBoardLink() {
        viewModelScope.launch {
            dashboardLink.value = ordersDataSource.getOrderSearch()
        }
    }

    fun getNotificationType() {
        viewModelScope.launch {
            val response = dataSource.isStaffModeEnabled()
            // Filled from isStaffModeEnabled, while setNotificationSetting below writes through
            // setAutoAccept.
            notificationEnabled.value = response
        }
    }

    fun setNotificationSetting(enabled: Boolean) {
        viewModelScope.launch {
            dataSource.setAutoAccept(enabled)
            // Published after setAutoAccept returns, and its result is not checked.
            notificationEnabled.value = enabled
        }
    }

    fun getShippingDeliveryList() {
        viewModelScope.launch {
            setLoading()
            when (val response = dataSource.getDeliverySettings()) {

                is SuccessResponse -> {
                    resetState()
                    // The list must be mutable because an entry is appended to it below.
                    val data = (response.body as GenericResponse<MutableList<ShippingDeliveryModel>>)
                    var flag = false

                    // flag turns true once any option is enabled; the private option is enabled only if none is
                    data.data?.forEach {
                        // return@forEach skips to the next item, so after the first enabled option
                        // every later one just keeps flag true. For example, [off, on, off] gives
                        // true, while [off, off] leaves it false.
                        if (!flag && !it.isEnabled) return@forEach
                        flag = true
                    }
                    // The appended entry receives !flag, so with [off, off] it is built enabled
                    // and with [off, on, off] disabled.
                    data.data?.add(
                        ShippingDeliveryModel(
                            "",
                            null,
                            !flag,
                            getContext().getString(R.string.privateRepresentative),
                            "",
                            "privateRepresentative",
                            "",
                            ""
                        )
                    )
                    // When the printer is active, this override replaces the flags just computed:
                    // only entries with a null id stay enabled.
                    if (isPrinterActive)
                        updateShippingFlags(data.data)
                    shippingDeliveryList.value = data.data
                }

                is ErrorResponse -> {
                    // An ApiException clears loading and shows its message through
                    // errorMessageData; other errors go to handleError.
                    when (response.error) {
                        is ApiException -> {
                            resetState()
                            errorMessage2.value = response.error.message
                        }
                        else -> {
                            handleError(response.error, true)
                        }
                    }
                }

                else -> {
                    Unit
                }

            }
        }
    }

    fun setOrdersDefaultPreparingPeriod(request: OrdersPreparingPeriodRequest) {
        viewModelScope.launch {
            setLoading()
            when (val response = dataSource.setOrdersDefaultPreparingPeriod(request)) {

                is SuccessResponse -> {
                    resetState()
                    saveCompleted.value = true
                }

                is ErrorResponse -> {
                    handleError(response.error, true)
                }

                else -> {
                    Unit
                }
            }
        }
    }

    fun setAutoPrinting(active: Boolean) {
        viewModelScope.launch {
            // autoPrinting is updated after the call returns, whatever it reported.
            dataSource.updateNotificationSettings(active)
            autoPrinting.value = active
        }
    }


    init {
        // Because switchMap observes storeFlags only while printerAvailable is itself observed,
        // these side effects run only then. Each pair gives isPrinterActive = first && second and
        // emits first && !second. For example, (true,false) emits true and leaves shipping flags
        // alone, while (true,true) rewrites the loaded list and emits false.
        printerAvailable = ordersDataSource.storeFlags.switchMap {
            isPrinterActive = it.first && it.second
            outOfWorkingHours = it.first
            if (isPrinterActive) {
                updateShippingFlags(shippingDeliveryList.value)
            }
            val printerInstalled = MutableLiveData(it.first && !it.second)
            printerInstalled
        }
    }


}
