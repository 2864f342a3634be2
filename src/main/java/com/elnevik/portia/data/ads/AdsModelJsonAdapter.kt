/*
 * Reads and writes the outermost ads JSON object, which has one required key, "data". The value of
 * that key is passed to the AdsModel.Data adapter taken from the Moshi instance, and any other key
 * is skipped. The required-key check runs only after the whole object has been consumed, so a
 * missing "data" is reported after the closing brace is read.
 */
package com.elnevik.portia.data.ads

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AdsModelJsonAdapter(moshi: Moshi) : JsonAdapter<AdsModel>() {
    /**
     * selectName returns 0 for "data" and -1 for any other name, and the when branches below match
     * on those values.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<AdsModel.Data> = moshi.adapter(
        AdsModel.Data::class.java,
        emptySet(), "data"
    )

    override fun fromJson(reader: JsonReader): AdsModel {
        var data: AdsModel.Data? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once. If "data" appears twice, the later value
                // replaces the earlier one.
                0 -> data = dataAdapter.fromJson(reader)
                    ?: throw unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, data is still null here and missingProperty is thrown, so an
        // empty object {} fails.
        return AdsModel(
            data = data ?: throw missingProperty(
                "data_", "data", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: AdsModel?) {
        // A null value is refused rather than written as JSON null, so callers that need nulls
        // must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("AdsModel").append(')')
    }
}
