/*
 * Implements MerchantService on top of SharedPreferences, keeping the saved account list and the
 * merchant profile as Moshi JSON strings under "PREF_ACCOUNT" and "pref_merchant", and plain flags
 * and counters under other keys. Account methods decode the whole list, change it in memory and
 * write the whole list back, so each call sees only what the previous write stored. Profile
 * readers decode "pref_merchant" on every call and return nothing until saveMerchant has run.
 * Several setters and getters share a key, pairing setAutoAccept with isStaffModeEnabled,
 * updateNotificationSettings with isLoggedIn, setRememberMe with isVerified and setMerchantId with
 * getPendingOrderCount.
 */
package app.merchant

import android.content.SharedPreferences
import app.auth.RepoErrorResponse
import app.auth.RepoResponse
import app.auth.RepoSuccessResponse
import app.util.PreferenceUtils.set
import com.elnevik.portia.data.merchant.AKitCount
import com.elnevik.portia.data.merchant.AccountModel
import com.elnevik.portia.data.merchant.DeliveryShippingRequest
import com.elnevik.portia.data.merchant.MerchantResponse
import com.elnevik.portia.data.merchant.ShippingDeliveryModel
import com.elnevik.portia.data.remote.GenericResponse
import com.elnevik.portia.ui.settings.models.OrdersPreparingPeriodRequest
import com.elnevik.portia.ui.settings.models.OrdersSettingsDeliveryTimeStatusRequest
import com.elnevik.portia.ui.settings.models.StaffUsers
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import retrofit2.Response

/**
 * Reads a stored preference of type [T] with a fixed fallback per type;
 * types other than String, Int, Boolean, Float and Long are not supported.
 */
@Suppress("UNCHECKED_CAST")
private inline fun <reified T> SharedPreferences.get(key: String): T? {
    // Only the String branch yields null for a missing key; the others return their fallback, so a
    // missing Int reads as -1 and a missing Boolean as false, and a caller's "?: default" on those
    // types is never reached.
    return when (T::class) {
        String::class -> getString(key, null) as T?
        Int::class -> getInt(key, -1) as T?
        Boolean::class -> getBoolean(key, false) as T?
        Float::class -> getFloat(key, -1f) as T?
        Long::class -> getLong(key, -1L) as T?
        else -> throw UnsupportedOperationException("Not yet implemented")
    }
}

/**
 * Holds no state besides the injected moshi and prefs; every method reads or writes the preference
 * file directly, so instances sharing one SharedPreferences see each other's writes.
 */
class MerchantLocalDataSource(
    private val moshi: Moshi,
    private val prefs: SharedPreferences
) : MerchantService {
    /**
     * Flags the account whose trimmed email equals the stored merchant user's trimmed email; when
     * checkCurrentUser is false or no profile is stored, the compared email stays null and every
     * account ends with isCurrentUser false. Returns null when no list is stored.
     */
    override suspend fun getAccounts(checkCurrentUser: Boolean): List<AccountModel>? {
        val type = Types.newParameterizedType(List::class.java, AccountModel::class.java)
        val adapter = moshi.adapter<MutableList<AccountModel>>(type)
        val accounts =
            prefs.get<String>("PREF_ACCOUNT")?.let { adapter.fromJson(it) }

        val merchantAdapter = moshi.adapter<MerchantResponse>(MerchantResponse::class.java)
        val merchant = prefs.get<String>("pref_merchant")?.let { merchantAdapter.fromJson(it) }
        val response = getMerchantProfile()

        var accountEmail: String? = null
        if (response is RepoSuccessResponse) {
            if (checkCurrentUser) {
                accountEmail = response.body.user?.email?.trim()
            }
        }
        accounts?.forEach {
            it.isCurrentUser = it.email.trim() == accountEmail
        }

        return accounts
    }

    override suspend fun updateAccount(model: AccountModel) {
        val type = Types.newParameterizedType(List::class.java, AccountModel::class.java)
        val adapter = moshi.adapter<MutableList<AccountModel>>(type)

        val accounts =
            prefs.get<String>("PREF_ACCOUNT")?.let { adapter.fromJson(it) }

        (accounts)?.let {
            // Removing by AccountModel equality before appending keeps a single entry per equal
            // model and moves the updated one to the end of the list.
            it.remove(model)
            it.add(model)
        }

        // With no stored list, or JSON that decodes to null, a new one-element list is written
        // instead.
        val data = accounts ?: mutableListOf(model)
        prefs["PREF_ACCOUNT"] = adapter.toJson(data)
    }

    override suspend fun deleteAccount(model: AccountModel): List<AccountModel>? {
        val type = Types.newParameterizedType(List::class.java, AccountModel::class.java)
        val adapter = moshi.adapter<MutableList<AccountModel>>(type)

        val accounts =
            prefs.get<String>("PREF_ACCOUNT")?.let { adapter.fromJson(it) }
        // Removes the first entry equal to model; the shortened list is written back and returned,
        // or null when no list was stored.
        accounts?.remove(model)
        prefs["PREF_ACCOUNT"] = adapter.toJson(accounts)

        return accounts
    }

    override suspend fun login(
        email: String,
        password: String
    ): RepoResponse<MerchantResponse> {
        TODO("Not yet implemented")
    }

    override suspend fun getAKitCount(
        from: String,
        to: String
    ): RepoResponse<AKitCount> {
        TODO("Not yet implemented")
    }

    override suspend fun changeShippingHandler(request: DeliveryShippingRequest): RepoResponse<Any> {
        TODO("Not yet implemented")
    }

    override suspend fun getStaffPermissions(params: HashMap<String, Any>): RepoResponse<GenericResponse<List<StaffUsers.Permissions>>> {
        TODO("Not yet implemented")
    }

    override suspend fun getListStaffUsers(platform: Int): RepoResponse<GenericResponse<List<StaffUsers>>> {
        TODO("Not yet implemented")
    }

    override suspend fun changeDeliveryTime(request: OrdersSettingsDeliveryTimeStatusRequest): RepoResponse<Any> {
        TODO("Not yet implemented")
    }

    override suspend fun getDeliverySettings(): RepoResponse<GenericResponse<List<ShippingDeliveryModel>>> {
        TODO("Not yet implemented")
    }

    /**
     * Saves the counter and the raw account JSON, clears every preference, then writes just those
     * two back, so the merchant profile and all flags are removed; the result is always a success
     * wrapping an empty Any.
     */
    override suspend fun setDeliveryEnabled(isDeliveryEnabled: Boolean): RepoResponse<Any> {
        val pendingCount = getPendingOrderCount()
        val accounts = prefs.get<String>("PREF_ACCOUNT")
        prefs.edit().clear().apply()

        prefs["pref_ads_counter"] = pendingCount

        prefs["PREF_ACCOUNT"] = accounts

        return RepoResponse.fromResponse(Response.success(Any()))
    }

    override suspend fun getAuthToken(): String? {
        val adapter =
            moshi.adapter<MerchantResponse>(MerchantResponse::class.java)

        val merchant =
            prefs.get<String>("pref_merchant")?.let { adapter.fromJson(it) }


        // Yields the stored merchant's token, or null when no profile is saved.
        return merchant?.token
    }


    override suspend fun getMerchantProfile(): RepoResponse<MerchantResponse> {
        val adapter =
            moshi.adapter<MerchantResponse>(MerchantResponse::class.java)

        val merchantJson = prefs.get<String>("pref_merchant")


        // A stored profile becomes a success built through RepoResponse.fromResponse; a missing
        // one becomes an error holding an empty Exception, which getAccounts treats as having no
        // current user.
        val response = if (merchantJson != null) {
            RepoResponse.fromResponse(Response.success(adapter.fromJson(merchantJson)))
        } else {
            RepoErrorResponse(Exception())
        }

        return response
    }


    override suspend fun isLoggedIn(): Boolean {
        // Reads the flag written by updateNotificationSettings; an unset key gives false.
        return prefs.get<Boolean>("pref_auto_printing") ?: false
    }

    override fun getPendingOrderCount(): Int {
        // Calls getInt directly with a default of 0 rather than the get helper, whose missing-Int
        // fallback would be -1.
        return prefs.getInt("pref_ads_counter", 0)
    }

    override fun getMerchantId(): Int? {
        val adapter = moshi.adapter(MerchantResponse::class.java)
        val merchant = prefs.get<String>("pref_merchant")?.let {
            adapter.fromJson(it)
        }
        // Returns the stored merchant's timeDifference, or null when no merchant is saved.
        return merchant?.timeDifference
    }

    override suspend fun setAutoAccept(value: Boolean) {
        // Shares its key with isStaffModeEnabled, which reads true until this is first called.
        prefs["pref_notification_view_type"] = value
    }

    override suspend fun updateNotificationSettings(value: Boolean) {
        prefs["pref_auto_printing"] = value
    }

    override suspend fun isStaffModeEnabled(): Boolean {
        return prefs.getBoolean("pref_notification_view_type", true)
    }

    override suspend fun saveMerchant(profileInfo: MerchantResponse) {
        val adapter =
            moshi.adapter<MerchantResponse>(MerchantResponse::class.java)
        // Serializes the whole profile; every reader of "pref_merchant" decodes this string again
        // on each call.
        val data = adapter.toJson(profileInfo)
        prefs["pref_merchant"] = data
    }

    override fun isVerified(): Boolean {
        // Reads the value stored by setRememberMe, true when unset.
        return prefs.getBoolean("pref_notification_ringtone_name", true)
    }

    override fun setRememberMe(value: Boolean) {
        prefs["pref_notification_ringtone_name"] = value
    }

    override fun setMerchantId(value: Int) {
        // Writes the key that getPendingOrderCount reads and that setDeliveryEnabled carries
        // across its reset.
        prefs["pref_ads_counter"] = value
    }

    override suspend fun setOrdersDefaultPreparingPeriod(request: OrdersPreparingPeriodRequest): RepoResponse<Any> {
        TODO("Not yet implemented")
    }

    companion object
}
