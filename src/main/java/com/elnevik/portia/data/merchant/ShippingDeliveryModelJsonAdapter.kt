/*
 * Converts ShippingDeliveryModel to and from a JSON object one key at a time. fromJson reads keys
 * in any order into nullable local holders, matching each name against the options table by index.
 * It builds the model only after the whole object is consumed, so a missing required key is
 * detected only at the end. toJson writes all eight keys in the fixed options order. The four
 * field adapters are resolved from the Moshi instance once, at construction, and both directions
 * share them.
 */
package com.elnevik.portia.data.merchant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShippingDeliveryModelJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingDeliveryModel>() {

    /**
     * Each name's position is its case number in fromJson's when, so reordering or inserting a
     * name shifts every branch, and the two must change together.
     */
    private val options = JsonReader.Options.of(
            "country",
            "id",
            "is_enabled",
            "label",
            "value",
            "image",
            "start_time",
            "end_time")

    /**
     * Shared by country, label and value; the third argument only labels the lookup for error
     * reporting.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "country")

    /**
     * Uses the boxed Int type so that id can carry null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * Uses the primitive boolean type; is_enabled is required, so a null is turned into an error
     * below instead of being stored.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isEnabled")

    /**
     * Used for image, start_time and end_time, the three String fields that accept null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "image")

    /**
     * Every holder starts as null. A key that never appears leaves its holder null, which is
     * accepted for id, image and the two times but makes the constructor call below throw for the
     * other four.
     */
    override fun fromJson(reader: JsonReader): ShippingDeliveryModel? {
        var country: String? = null
        var id: Int? = null
        var isEnabled: Boolean? = null
        var label: String? = null
        var value_: String? = null
        var image: String? = null
        var startTime: String? = null
        var endTime: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its whole value, including any
                    // nested object or array, so extra keys do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for country throws here at once instead of waiting for the
                // missing-property check. If a key repeats, the last value wins.
                0 -> {
                    country =
                            stringAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull(
                                            "country",
                                            "country",
                                            reader
                                    )
                }
                // Optional field: a JSON null simply leaves id null.
                1 -> id = nullableIntAdapter.fromJson(reader)
                2 -> {
                    isEnabled =
                            booleanAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull(
                                            "isEnabled",
                                            "is_enabled",
                                            reader
                                    )
                }
                3 -> {
                    label =
                            stringAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull(
                                            "label",
                                            "label",
                                            reader
                                    )
                }
                4 -> {
                    value_ =
                            stringAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull(
                                            "value__",
                                            "value",
                                            reader
                                    )
                }
                // For the nullable fields, a JSON null and an absent key both end as null.
                5 -> image = nullableStringAdapter.fromJson(reader)
                6 -> startTime = nullableStringAdapter.fromJson(reader)
                7 -> endTime = nullableStringAdapter.fromJson(reader)
            }
        }
        // endObject must follow the loop so that the reader is positioned after this object for
        // whatever reads next.
        reader.endObject()
        // Required fields are checked here, after the loop, because keys may arrive in any order.
        // For example, {"country":"IT","is_enabled":true,"label":"x"} parses every key but then
        // throws through Util.missingProperty for value.
        return ShippingDeliveryModel(
                country
                        ?: throw Util.missingProperty("country", "country", reader),
                id,
                isEnabled
                        ?: throw Util.missingProperty("isEnabled", "is_enabled", reader),
                label ?: throw Util.missingProperty("label", "label", reader),
                value_ ?: throw Util.missingProperty("value__", "value", reader),
                image,
                startTime,
                endTime
        )
    }

    override fun toJson(writer: JsonWriter, value: ShippingDeliveryModel?) {
        // This adapter rejects a null model; a caller that must write null needs the nullSafe
        // wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys go out in options order, with the nullable fields passed through the
        // nullable adapters.
        writer.beginObject()
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("is_enabled")
        booleanAdapter.toJson(writer, value.isEnabled)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value.image)
        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value.start_time)
        writer.name("end_time")
        nullableStringAdapter.toJson(writer, value.end_time)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity argument only presizes the builder; the text is a fixed description of the
        // adapter.
        return buildString(42) {
            append("GeneratedJsonAdapter(")
            append("ShippingDeliveryModel")
            append(')')
        }
    }
}
