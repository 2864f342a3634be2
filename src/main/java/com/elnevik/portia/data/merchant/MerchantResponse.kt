/*
 * Models a merchant JSON payload: a top-level object with store fields, a token and a nested user,
 * whose permissions are a list of label/value/name entries. Every property is nullable, so any key
 * may be absent or null. @JsonClass(generateAdapter = true) makes Moshi look up an adapter class
 * named after each type. That lookup is how MerchantResponseJsonAdapter and the two
 * underscore-named adapters are found.
 */
package com.elnevik.portia.data.merchant

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * storeName is read from the JSON key store_host. timeDifference keeps a camelCase key, unlike the
 * snake_case keys around it.
 */
@JsonClass(generateAdapter = true)
data class MerchantResponse(@Json(name = "country") val country: String?,
                            @Json(name = "customer_support_number") val customerSupportNumber: String?,
                            @Json(name = "name") val name: String?,
                            @Json(name = "store_host") val storeName: String?,
                            @Json(name = "timeDifference") val timeDifference: Int?,
                            @Json(name = "token") val token: String?,
                            @Json(name = "user") val user: Merchant?) {
    /**
     * permissionsList, and value inside each Permissions, are var, so callers can change a
     * merchant's permissions after parsing. The other properties are fixed once built.
     */
    @JsonClass(generateAdapter = true)
    data class Merchant(
        @Json(name = "country") val country: String?,
        @Json(name = "created_at") val createdAt: String?,
        @Json(name = "email") val email: String?,
        @Json(name = "email_verified_at") val emailVerifiedAt: Any?,
        @Json(name = "first_name") val firstName: String?,
        @Json(name = "id") val id: Int?,
        @Json(name = "is_owner") val isOwner: Boolean?,
        @Json(name = "is_vetrina") val isVetrina: Int?,
        @Json(name = "last_name") val lastName: String?,
        @Json(name = "permissions") var permissionsList: List<Permissions>?,
        @Json(name = "phone") val phone: String?,
        @Json(name = "updated_at") val updatedAt: String?,
        @Json(name = "vetrina_tenant_id") val vetrinaTenantId: Int?,
        @Json(name = "vetrina_token") val vetrinaToken: String?,
        @Json(name = "vetrina_user_id") val vetrinaUserId: Int?
    ) {
        @JsonClass(generateAdapter = true)
        data class Permissions(
            @Json(name = "label") val label: String?,
            @Json(name = "value") var value: Boolean?,
            @Json(name = "name") val name: String?
        )
    }
}
