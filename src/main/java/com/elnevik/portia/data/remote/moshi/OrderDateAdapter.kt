/*
 * Turns an order-date string from JSON into display text through the OrderDate qualifier. fromJson
 * parses the server text, adds a value from the injected service to the instant, and reformats the
 * result. toJson returns the string unchanged.
 */
package com.elnevik.portia.data.remote.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.merchant.MerchantService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Adapter for parsing date string into `dd/MM/yyyy, HH:mm a` format.
 *
 * @see OrderDate
 */
class OrderDateAdapter : KoinComponent {

    private val service: MerchantService by inject()

    @OrderDate
    @FromJson
    fun fromJson(json: String?): String? = try {
        val utcFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSSSS'Z'", Locale.ENGLISH)
        val requiredFormat = SimpleDateFormat("dd/MM/yyyy, HH:mm a", Locale.ENGLISH)
        val dateAsUtcDate = utcFormat.parse(json)
        // The stored offset is in seconds
        dateAsUtcDate.time = dateAsUtcDate.time + service.getMerchantId()!! * 1000
        dateAsUtcDate.let { requiredFormat.format(it) }
    } catch (e: Exception) {
        // Any failure yields null instead of breaking the whole parse, such as null or unparseable
        // input, or a null from getMerchantId.
        null
    }

    @ToJson
    fun toJson(@OrderDate json: String): String {
        return json
    }
}
