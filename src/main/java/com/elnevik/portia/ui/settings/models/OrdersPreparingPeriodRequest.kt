/*
 * Carries one optional Int, read and written as the JSON key preparation_time.
 */
package com.elnevik.portia.ui.settings.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrdersPreparingPeriodRequest(

    @Json(name = "preparation_time")
    val preparationTime: Int?
)
