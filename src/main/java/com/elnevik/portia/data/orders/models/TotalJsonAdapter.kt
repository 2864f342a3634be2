/*
 * Reads and writes Total as a JSON object with two required string keys, amount and currency, both
 * through one shared string adapter. Unknown keys are skipped. An explicit null for either key
 * throws unexpectedNull, while an absent key throws missingProperty once the object is closed.
 */
package com.elnevik.portia.data.orders.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TotalJsonAdapter(moshi: Moshi) : JsonAdapter<Total>() {
    private val options: Options = Options.of("amount", "currency")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "amount")

    override fun toString(): String = "GeneratedJsonAdapter(Total)"

    override fun fromJson(reader: JsonReader): Total {
        var amount: String? = null
        var currency: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is amount and index 1 is currency, following the order of the Options
                // list.
                0 -> amount = stringAdapter.fromJson(reader) ?: throw unexpectedNull("amount",
                        "amount", reader)
                1 -> currency = stringAdapter.fromJson(reader) ?: throw unexpectedNull("currency",
                        "currency", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"amount":"5","currency":"EUR","x":1} gives Total("5","EUR") with x ignored.
        // {"amount":"5"} throws missingProperty for currency.
        return Total(amount ?: throw missingProperty("amount", "amount", reader), currency
                ?: throw missingProperty("currency", "currency", reader))
    }

    /**
     * Null input throws, so nullable use needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Total?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        stringAdapter.toJson(writer, value.amount)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.endObject()
    }
}
