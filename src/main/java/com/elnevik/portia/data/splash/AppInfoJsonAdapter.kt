/*
 * Converts AppInfo to and from a JSON object by delegating each field to an adapter taken from the
 * Moshi instance at construction. fromJson reads name/value pairs in any order and matches each
 * name against the options table by index. It builds the object only after the whole object is
 * consumed, so missing required fields are reported at that point. toJson writes the four fields
 * in a fixed order and rejects a null root value.
 */
package com.elnevik.portia.data.splash

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AppInfoJsonAdapter(moshi: Moshi) : JsonAdapter<AppInfo>() {

    /**
     * The index order here must match the when branches in fromJson: 0 is data, 1 is errors, 2 is
     * message and 3 is success.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("data", "errors", "message", "success")

    private val appVersionAdapter: JsonAdapter<AppVersion> =
        moshi.adapter(AppVersion::class.java, emptySet(), "appVersion")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "errors")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "success")

    override fun fromJson(reader: JsonReader): AppInfo {
        reader.beginObject()
        var appVersion: AppVersion? = null
        var errors: List<String>? = null
        var succes: Boolean? = null
        var message: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> appVersion = appVersionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("appVersion", "data", reader)
                1 -> errors = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("errors", "errors", reader)
                // A JSON null here is accepted and leaves message null, unlike the three required
                // fields, which throw on null.
                2 -> message = nullableStringAdapter.fromJson(reader)
                3 -> succes = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("success", "success", reader)
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field absent from the input raises a missing-property error, while one
        // present but null was already rejected inside the loop.
        return AppInfo(
            appVersion = appVersion ?: throw Util.missingProperty("appVersion", "data", reader),
            errors = errors ?: throw Util.missingProperty("errors", "errors", reader),
            message = message,
            success = succes ?: throw Util.missingProperty("success", "success", reader)
        )
    }

    override fun toJson(writer: JsonWriter, appInfo: AppInfo?) {
        if (appInfo == null) {
            // This adapter cannot write a null AppInfo directly, so callers need nullSafe() for
            // that.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        appVersionAdapter.toJson(writer, appInfo.appVersion)
        writer.name("errors")
        listOfStringAdapter.toJson(writer, appInfo.errors)
        writer.name("message")
        nullableStringAdapter.toJson(writer, appInfo.message)
        writer.name("success")
        booleanAdapter.toJson(writer, appInfo.success)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("AppInfo").append(')')
    }
}
