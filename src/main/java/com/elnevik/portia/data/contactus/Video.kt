/*
 * File reference for a contact-us video: a nullable file name and path, both defaulting to empty
 * strings.
 */
package com.elnevik.portia.data.contactus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Video(
    @Json(name = "file_name")
    val fileName: String? = "",
    @Json(name = "path")
    val path: String? = ""
)
