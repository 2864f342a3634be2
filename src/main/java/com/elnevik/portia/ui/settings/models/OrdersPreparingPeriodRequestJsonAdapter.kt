/*
 * Converts OrdersPreparingPeriodRequest to and from a JSON object with the single key
 * preparation_time. The number itself goes through Moshi's boxed Int adapter, so a JSON null maps
 * to a null preparationTime. fromJson matches each key by its index in options and skips any other
 * key. toJson always writes the key back.
 */
package com.elnevik.portia.ui.settings.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class OrdersPreparingPeriodRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrdersPreparingPeriodRequest>() {
    /**
     * Index 0 of this list is the branch in fromJson that fills preparationTime.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("preparation_time")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "preparationTime",
    )

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("OrdersPreparingPeriodRequest").append(')')
    }

    /**
     * A missing key leaves preparationTime null, and if the key appears twice the last value wins.
     */
    override fun fromJson(reader: JsonReader): OrdersPreparingPeriodRequest {
        var preparationTime: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> preparationTime = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrdersPreparingPeriodRequest(
            preparationTime = preparationTime,
        )
    }

    override fun toJson(writer: JsonWriter, value: OrdersPreparingPeriodRequest?) {
        if (value == null) {
            // Only a null top-level value fails here; a null preparationTime is passed on to the
            // Int adapter instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("preparation_time")
        nullableIntAdapter.toJson(writer, value.preparationTime)
        writer.endObject()
    }
}
