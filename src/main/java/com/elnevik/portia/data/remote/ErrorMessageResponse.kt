/*
 * Carries the optional string from a JSON object's message field.
 */
package com.elnevik.portia.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorMessageResponse(
        @Json(name = "message")
        val message: String?
)
