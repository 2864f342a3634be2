/*
 * Describes a tenant record whose scalar fields default to empty strings or zero, and whose
 * owner_info defaults to a fresh OwnerInfo.
 */
package com.elnevik.portia.data.myprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Property names keep the JSON snake_case spelling, so created_at, owner_info and
 * vetrina_tenant_id appear unchanged in Kotlin code.
 */
@JsonClass(generateAdapter = true)
data class Tenant(
        @Json(name = "country")
        val country: String? = "",
        @Json(name = "created_at")
        val created_at: String? = "",
        @Json(name = "host")
        val host: String? = "",
        @Json(name = "id")
        val id: Int? = 0,
        @Json(name = "name")
        val name: String? = "",
        @Json(name = "owner_info")
        val owner_info: OwnerInfo? = OwnerInfo(),
        @Json(name = "vetrina_tenant_id")
        val vetrina_tenant_id: String? = ""
)
