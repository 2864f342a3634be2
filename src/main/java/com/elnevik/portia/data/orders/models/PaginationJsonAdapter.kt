/*
 * Reads and writes Pagination with Moshi, where each of the five integer keys is required.
 * fromJson fills nullable locals as keys arrive in any order and skips unknown ones. The
 * constructor call then raises missingProperty for the first absent key. toJson writes all five
 * keys in the same fixed order.
 */
package com.elnevik.portia.data.orders.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaginationJsonAdapter(moshi: Moshi) : JsonAdapter<Pagination>() {

    val options = JsonReader.Options.of("total", "count", "per_page", "current_page", "total_pages")

    /**
     * One adapter for the primitive int type serves all five fields, so each JSON value must be a
     * number that fits in an Int.
     */
    val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "total")

    override fun toString(): String {
        return "GeneratedJsonAdapter(Pagination)"
    }

    override fun fromJson(reader: JsonReader): Pagination {
        var total: Int? = null
        var count: Int? = null
        var perPage: Int? = null
        var currentPage: Int? = null
        var totalPages: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null is reported with both the property name and the JSON key, such
                // as perPage and per_page.
                0 -> total = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("total", "total", reader)
                1 -> count = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("count", "count", reader)
                2 -> perPage = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("perPage", "per_page", reader)
                3 -> currentPage = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("currentPage", "current_page", reader)
                4 -> totalPages = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("totalPages", "total_pages", reader)
            }
        }
        reader.endObject()

        // Arguments are checked top to bottom, so if both count and total_pages are missing, the
        // error names count.
        return Pagination(
            total = total ?: throw Util.missingProperty("total", "total", reader),
            count = count ?: throw Util.missingProperty("count", "count", reader),
            perPage = perPage ?: throw Util.missingProperty("perPage", "per_page", reader),
            currentPage = currentPage ?: throw Util.missingProperty("currentPage", "current_page", reader),
            totalPages = totalPages ?: throw Util.missingProperty("totalPages", "total_pages", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Pagination?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("total")
        intAdapter.toJson(writer, value.total)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.name("per_page")
        intAdapter.toJson(writer, value.perPage)
        writer.name("current_page")
        intAdapter.toJson(writer, value.currentPage)
        writer.name("total_pages")
        intAdapter.toJson(writer, value.totalPages)
        writer.endObject()
    }
}
