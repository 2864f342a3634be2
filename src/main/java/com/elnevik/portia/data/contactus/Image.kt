/*
 * File reference for a contact-us image; both fields are nullable and default to empty strings.
 */
package com.elnevik.portia.data.contactus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Image(
    @Json(name = "file_name")
    val fileName: String? = "",
    @Json(name = "path")
    val path: String? = ""
)
