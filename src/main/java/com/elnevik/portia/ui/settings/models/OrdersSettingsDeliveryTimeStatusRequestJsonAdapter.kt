/*
 * Converts OrdersSettingsDeliveryTimeStatusRequest to and from a JSON object with the single key
 * enable. The value goes through Moshi's boxed Boolean adapter, so a JSON null maps to a null
 * enable. fromJson matches each key by its index in options and skips any other key, and toJson
 * writes the single key back.
 */
package com.elnevik.portia.ui.settings.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class OrdersSettingsDeliveryTimeStatusRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrdersSettingsDeliveryTimeStatusRequest>() {
    /**
     * The position of enable in this list, 0, is what the when branch in fromJson tests.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("enable")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "enable",
    )

    override fun toString(): String = buildString(62) {
        append("GeneratedJsonAdapter(").append("OrdersSettingsDeliveryTimeStatusRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): OrdersSettingsDeliveryTimeStatusRequest {
        var enable: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null gives null here, while a string or a number in place of a boolean
                // makes the adapter throw.
                0 -> enable = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrdersSettingsDeliveryTimeStatusRequest(
            enable = enable,
        )
    }

    override fun toJson(writer: JsonWriter, value: OrdersSettingsDeliveryTimeStatusRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enable")
        nullableBooleanAdapter.toJson(writer, value.enable)
        writer.endObject()
    }
}
