/*
 * Parses and writes the outermost AKitCount object, passing the value under data to the adapter
 * Moshi supplies for AKitCount.Data, which in turn handles posts.
 */
package com.elnevik.portia.data.merchant

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AKitCountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AKitCount>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<AKitCount.Data> = moshi.adapter(AKitCount.Data::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): AKitCount {
        reader.beginObject()
        var data_: AKitCount.Data? = null
        // Unknown keys are skipped; if data appears twice, the later value replaces the earlier
        // one.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data_ = dataAdapter.fromJson(reader)
                    // An explicit null is rejected at once, and the JsonDataException names both
                    // the Kotlin property and the JSON key.
                    if (data_ == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Reached after endObject only when no data key was seen, so an empty object {} fails
        // here.
        data_ ?: throw Util.missingProperty("data_", "data", reader)
        return AKitCount(
            data = data_
        )
    }

    override fun toJson(writer: JsonWriter, value_: AKitCount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("AKitCount").append(')')
    }
}
