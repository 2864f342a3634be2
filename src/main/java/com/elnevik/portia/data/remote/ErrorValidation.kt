/*
 * Carries the optional list of strings under a JSON object's payment_amount key.
 */
package com.elnevik.portia.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorValidation(
        @Json(name = "payment_amount")
        val paymentAmount: List<String>?

)
