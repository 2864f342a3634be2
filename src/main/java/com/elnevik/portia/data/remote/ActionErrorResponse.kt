/*
 * Carries the optional string from a JSON object's action field.
 */
package com.elnevik.portia.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActionErrorResponse(
        @Json(name = "action")
        val action: String?
)
