/*
 * Holds a question with its answers and an expanded flag that defaults to false.
 */
package com.elnevik.portia.data.faq

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Question(
    @Json(name = "answers") val answers: List<Answer>? = listOf(),
    @Json(name = "question") val question: String? = "",
    var expanded: Boolean = false
)
