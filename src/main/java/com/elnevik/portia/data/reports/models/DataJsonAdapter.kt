/*
 * Reads and writes Data for Moshi by matching the two JSON names by hand and handing each value to
 * a child adapter. fromJson records which names appeared in a bit mask. When both came, it builds
 * Data directly; otherwise it goes through the Kotlin default-argument constructor so the missing
 * ones take Data's own defaults. toJson always writes both names in a fixed order.
 */
package com.elnevik.portia.data.reports.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataJsonAdapter(moshi: Moshi) : JsonAdapter<Data>() {

    /**
     * The index order here gives selectName's return values, which the when branches and the mask
     * bits rely on.
     */
    private val options = JsonReader.Options.of("growth", "records")

    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "growth"
    )

    private val listOfRecordAdapter = moshi.adapter<List<Record>>(
        Types.newParameterizedType(
            List::class.java,
            Record::class.java
        ),
        emptySet(),
        "records"
    )

    /**
     * Default-argument constructor, looked up by reflection once and then cached; a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Data>? = null

    override fun fromJson(reader: JsonReader): Data {
        // All bits start set, and reading a field clears its bit, so a set bit means that field
        // was absent. A JSON null still clears the bit, so the field stays null rather than taking
        // its default.
        var mask0 = -1
        var growth: Int? = null
        var records: List<Record>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    growth = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    records = listOfRecordAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Both low bits cleared means every field was read. Example: if only growth is present,
        // mask ends at -2, so the else branch runs and records falls back to an empty list.
        return if (mask0 == 0xfffffffc.toInt()) {
            Data(
                growth,
                records
            )
        } else {
            val localConstructor: Constructor<Data> = constructorRef
                ?: Data::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(
                growth,
                records,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("growth")
        nullableIntAdapter.toJson(writer, value_.growth)
        writer.name("records")
        listOfRecordAdapter.toJson(writer, value_.records)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Data").append(')')
    }
}
