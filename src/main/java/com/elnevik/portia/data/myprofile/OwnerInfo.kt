/*
 * Holds an owner record whose fields are all nullable with defaults, so the generated adapter
 * accepts any key being absent; permissions falls back to a new Permissions() and the other fields
 * to empty strings.
 */
package com.elnevik.portia.data.myprofile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OwnerInfo(
    @Json(name = "created")
    val created: String? = "",
    @Json(name = "email")
    val email: String? = "",
    @Json(name = "first_name")
    val firstName: String? = "",
    @Json(name = "id")
    val id: String? = "",
    @Json(name = "last_name")
    val lastName: String? = "",
    @Json(name = "permissions")
    val permissions: Permissions? = Permissions(),
    @Json(name = "phone")
    val phone: String? = ""
)
