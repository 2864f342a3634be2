/*
 * Maps a label's three required string keys (color, id and name) to
 * AdsModel.Data.Posts.Item.Labels.Label and back, reusing one String adapter for all three.
 * Reading keeps the last value seen for each key and skips unknown ones. Only after the object
 * ends does it check that all three were found.
 */
package com.elnevik.portia.data.ads

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AdsModel_Data_Posts_Item_Labels_LabelJsonAdapter(moshi: Moshi) :
    JsonAdapter<AdsModel.Data.Posts.Item.Labels.Label>() {
    /**
     * selectName returns 0 for color, 1 for id and 2 for name, matching the branches below.
     * Reordering these strings would require renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("color", "id", "name")

    /**
     * This adapter is shared by id and name as well as color, on both read and write.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "color")

    override fun fromJson(reader: JsonReader): AdsModel.Data.Posts.Item.Labels.Label {
        var color: String? = null
        var id: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any of the three keys throws unexpectedNull
                // immediately. A repeated key overwrites the earlier value.
                0 -> color = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("color", "color", reader)
                1 -> id = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("id", "id", reader)
                2 -> name = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("name", "name", reader)
                -1 -> {
                    // An unknown name is not consumed by selectName, so it and its value are both
                    // skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in the order color, id, name. An object containing only name therefore
        // reports color as missing.
        return AdsModel.Data.Posts.Item.Labels.Label(
            color = color ?: throw missingProperty("color", "color", reader),
            id = id ?: throw missingProperty("id", "id", reader),
            name = name ?: throw missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AdsModel.Data.Posts.Item.Labels.Label?) {
        // A null value is refused instead of being emitted as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are always written, in the same order as the options list.
        writer.beginObject()
        writer.name("color")
        stringAdapter.toJson(writer, value.color)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(")
            .append("AdsModel.Data.Posts.Item.Labels.Label")
            .append(')')
    }
}
