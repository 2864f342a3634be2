/*
 * Reads and writes Attribute as a JSON object with keys value and name, both required and
 * non-null. fromJson collects each string in a local and builds the Attribute only after the whole
 * object is consumed.
 */
package com.elnevik.portia.data.orders.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AttributeJsonAdapter(moshi: Moshi) : JsonAdapter<Attribute>() {
    /**
     * Index 0 is value and 1 is name, matching the when branches below.
     */
    private val options = JsonReader.Options.of("value", "name")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "value")

    override fun fromJson(reader: JsonReader): Attribute {
        var value_: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key yields -1 and is skipped with its value; a repeated key keeps the
            // last value.
            when (reader.selectName(options)) {
                0 -> {
                    value_ = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("value__", "value", reader)
                }
                1 -> {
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
        // Either key missing throws here, after endObject, so a partial Attribute is never built.
        return Attribute(
            value = value_ ?: throw Util.missingProperty("value__", "value", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    /**
     * Writes value before name; a null Attribute throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: Attribute?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Attribute)"
    }
}
