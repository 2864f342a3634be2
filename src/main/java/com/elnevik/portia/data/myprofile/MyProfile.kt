/*
 * Describes a profile record in which every field is nullable and has a default: empty strings,
 * zero for the two Int fields, and a new Tenant() for tenant. The generated adapter applies these
 * defaults only to keys absent from the JSON; an explicit null is kept as null.
 */
package com.elnevik.portia.data.myprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyProfile(
    @Json(name = "created_at")
    val created_at: String? = "",
    @Json(name = "email")
    val email: String? = "",
    @Json(name = "email_verified_at")
    val email_verified_at: String? = "",
    @Json(name = "first_name")
    val first_name: String? = "",
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "is_vetrina")
    val is_vetrina: Int? = 0,
    @Json(name = "last_name")
    val last_name: String? = "",
    @Json(name = "phone")
    val phone: String? = "",
    @Json(name = "tenant")
    val tenant: Tenant? = Tenant(),
    @Json(name = "updated_at")
    val updated_at: String? = "",
    @Json(name = "vetrina_tenant_id")
    val vetrina_tenant_id: String? = "",
    @Json(name = "vetrina_token")
    val vetrina_token: String? = "",
    @Json(name = "vetrina_user_id")
    val vetrina_user_id: String? = ""
)
