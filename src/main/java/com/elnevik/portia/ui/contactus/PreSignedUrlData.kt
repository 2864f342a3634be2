/*
 * Moshi model of a stored file path and its pre-signed URL; either may be null, and a missing key
 * defaults to an empty string.
 */
package com.elnevik.portia.ui.contactus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreSignedUrlData(
    @Json(name = "path") val path: String? = "",
    @Json(name = "presigned_url") val preSignedUrl: String? = ""
)
