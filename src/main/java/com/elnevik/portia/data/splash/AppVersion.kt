/*
 * Holds the maximum and minimum version strings, either of which may be null.
 */
package com.elnevik.portia.data.splash

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppVersion(
    @Json(name = "maximum_version") val maximumVersion: String?,
    @Json(name = "minimum_version") val minimumVersion: String?
)
