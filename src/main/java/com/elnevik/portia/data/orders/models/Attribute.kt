/*
 * Holds a name/value pair read from JSON and describes it as text, e.g. name Size and value XL
 * give Size: XL.
 */
package com.elnevik.portia.data.orders.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import orderitems.LocalizedText

@JsonClass(generateAdapter = true)
data class Attribute(
    @Json(name = "value") val value: String,
    @Json(name = "name") val name: String
) : LocalizedText {


    override fun describe(): String {
        return "$name: $value"
    }
}
