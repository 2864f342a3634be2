/*
 * Models a report reply: a Data payload, an error list, a message of any JSON shape and a success
 * flag, all nullable with defaults.
 */
package com.elnevik.portia.data.reports.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReportResponse(
    @Json(name = "data")
    val data: Data? = Data(),
    @Json(name = "errors")
    val errors: List<Any>? = emptyList(),
    @Json(name = "message")
    val message: Any? = Any(),
    @Json(name = "success")
    val success: Boolean? = false
)
