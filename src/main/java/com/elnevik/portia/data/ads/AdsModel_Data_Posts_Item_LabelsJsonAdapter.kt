/*
 * Unwraps the object around a label. The JSON holds one required key, "label", whose value is read
 * and written by the AdsModel.Data.Posts.Item.Labels.Label adapter from the Moshi instance. Extra
 * keys are skipped on read and never written.
 */
package com.elnevik.portia.data.ads

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AdsModel_Data_Posts_Item_LabelsJsonAdapter(moshi: Moshi) :
    JsonAdapter<AdsModel.Data.Posts.Item.Labels>() {
    /**
     * Index 0 is "label"; every other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label")

    private val labelAdapter: JsonAdapter<AdsModel.Data.Posts.Item.Labels.Label> =
        moshi.adapter(
            AdsModel.Data.Posts.Item.Labels.Label::class.java,
            emptySet(), "label"
        )

    override fun fromJson(reader: JsonReader): AdsModel.Data.Posts.Item.Labels {
        var label: AdsModel.Data.Posts.Item.Labels.Label? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws at once, while an absent key throws only after the
                // object closes. A repeated key keeps the last value.
                0 -> label = labelAdapter.fromJson(reader)
                    ?: throw unexpectedNull("label", "label", reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped to move on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AdsModel.Data.Posts.Item.Labels(
            label = label ?: throw missingProperty("label", "label", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AdsModel.Data.Posts.Item.Labels?) {
        // A null value is refused; writing one needs this adapter wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        labelAdapter.toJson(writer, value.label)
        writer.endObject()
    }

    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("AdsModel.Data.Posts.Item.Labels").append(')')
    }
}
