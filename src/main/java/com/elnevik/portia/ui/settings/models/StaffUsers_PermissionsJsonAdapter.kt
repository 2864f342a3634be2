/*
 * Maps one StaffUsers.Permissions entry to and from a JSON object with the keys label, value and
 * name, all of them nullable. fromJson matches keys by position in options and skips unknown ones,
 * and toJson writes all three keys in a fixed order.
 */
package com.elnevik.portia.ui.settings.models

import com.elnevik.portia.ui.settings.models.StaffUsers.Permissions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class StaffUsers_PermissionsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Permissions>() {
    /**
     * Indices 0, 1 and 2 here must stay aligned with the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "value", "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "label",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "value",
    )

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("StaffUsers.Permissions").append(')')
    }

    override fun fromJson(reader: JsonReader): Permissions {
        var label: String? = null
        var `value`: Boolean? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = nullableStringAdapter.fromJson(reader)
                // Either a JSON null or an absent value key leaves value null, which writeToParcel
                // stores as the flag 0 alone.
                1 -> value = nullableBooleanAdapter.fromJson(reader)
                2 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Permissions(
            label = label,
            value = value,
            name = name,
        )
    }

    override fun toJson(writer: JsonWriter, value: Permissions?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("value")
        // value here is the Permissions parameter, so value.value is its Boolean field, which may
        // be null.
        nullableBooleanAdapter.toJson(writer, value.value)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
