/*
 * Models the response envelope: a required version object and error list, an optional message, and
 * a success flag.
 */
package com.elnevik.portia.data.splash

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppInfo(
    @Json(name = "data") val appVersion: AppVersion,
    @Json(name = "errors") val errors: List<String>,
    @Json(name = "message") val message: String?,
    @Json(name = "success") val success: Boolean
)
