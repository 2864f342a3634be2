/*
 * Reads and writes Charge as a JSON object with keys total, value and name, all required and
 * non-null. total goes through the Total adapter taken from Moshi, while value and name share one
 * String adapter. index and lastItem are never read or written.
 */
package com.elnevik.portia.data.orders.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChargeJsonAdapter(moshi: Moshi) : JsonAdapter<Charge>() {
    /**
     * Positions 0 to 2 must match the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("total", "value", "name")
    private val totalAdapter = moshi.adapter<Total>(Total::class.java, emptySet(), "total")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): Charge {
        var total: Total? = null
        var value_: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key keeps its last value; -1 marks a key outside options, which is
            // skipped with its value.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for total throws here rather than reaching the constructor.
                    total = totalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("total", "total", reader)
                }
                1 -> {
                    value_ = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("value__", "value", reader)
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // index and lastItem are left at their defaults, 0 and false.
        return Charge(
            total = total ?: throw Util.missingProperty("total", "total", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    /**
     * A null Charge throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: Charge?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("total")
        totalAdapter.toJson(writer, value.total)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Charge)"
    }
}
