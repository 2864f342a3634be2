/*
 * Converts ReportResponse to and from JSON for Moshi. The nested data object goes to the adapter
 * Moshi supplies for Data, while errors and message use Moshi's generic Object handling. fromJson
 * marks each name it sees in a four-bit mask and uses the plain constructor only when all four
 * appear. Otherwise the default-argument constructor fills the gaps with ReportResponse's
 * defaults.
 */
package com.elnevik.portia.data.reports.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReportResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ReportResponse>() {

    private val options = JsonReader.Options.of("data", "errors", "message", "success")

    private val dataAdapter = moshi.adapter<Data>(
        Data::class.java,
        emptySet(),
        "data"
    )

    /**
     * Elements come back in Moshi's generic form, so error objects arrive as maps and numbers as
     * Double.
     */
    private val listOfAnyAdapter = moshi.adapter<List<Any>>(
        Types.newParameterizedType(
            List::class.java,
            Any::class.java
        ),
        emptySet(),
        "errors"
    )

    /**
     * Accepts any JSON value: an object, array, string, number, boolean or null.
     */
    private val anyAdapter = moshi.adapter<Any>(
        Any::class.java,
        emptySet(),
        "message"
    )

    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(
        Boolean::class.javaObjectType,
        emptySet(),
        "success"
    )

    @Volatile
    private var constructorRef: Constructor<ReportResponse>? = null

    override fun fromJson(reader: JsonReader): ReportResponse {
        // All bits start set, and each name read clears one: data 1, errors 2, message 4, success
        // 8.
        var mask0 = -1
        var data: Data? = null
        var errors: List<Any>? = null
        var message: Any? = null
        var success: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The bit is cleared even when the value is null, so a JSON null never brings
                    // in the Data() default.
                    data = dataAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    errors = listOfAnyAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    message = anyAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    success = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means all four names appeared. Example: a reply without message leaves mask
        // 0xfffffff4, so message becomes a fresh Any() while the other three keep their parsed
        // values.
        return if (mask0 == 0xfffffff0.toInt()) {
            ReportResponse(
                data,
                errors,
                message,
                success
            )
        } else {
            // Cached reflective lookup of the default-argument constructor: the four field types,
            // then the int mask, then the marker.
            val localConstructor: Constructor<ReportResponse> = constructorRef
                ?: ReportResponse::class.java.getDeclaredConstructor(
                    Data::class.java,
                    List::class.java,
                    Any::class.java,
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(
                data,
                errors,
                message,
                success,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReportResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("errors")
        listOfAnyAdapter.toJson(writer, value_.errors)
        writer.name("message")
        anyAdapter.toJson(writer, value_.message)
        writer.name("success")
        nullableBooleanAdapter.toJson(writer, value_.success)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ReportResponse").append(')')
    }
}
