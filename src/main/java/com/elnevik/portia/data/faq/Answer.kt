/*
 * Holds one answer text plus image strings; absent JSON keys fall back to empty defaults.
 */
package com.elnevik.portia.data.faq

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Answer(
    @Json(name = "answer") val answer: String? = "",
    @Json(name = "images") val images: List<String>? = listOf()
)
