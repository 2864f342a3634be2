/*
 * Carries a report's growth figure and its records; absent fields default to 0 and an empty list.
 */
package com.elnevik.portia.data.reports.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Data(
    @Json(name = "growth")
    val growth: Int? = 0,
    @Json(name = "records")
    val records: List<Record>? = emptyList()
)
