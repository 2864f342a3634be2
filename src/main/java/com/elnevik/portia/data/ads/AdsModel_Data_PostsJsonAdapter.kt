/*
 * Maps the posts object, with its four required keys count, list, page and pages, to
 * AdsModel.Data.Posts and back. One Int adapter serves count, page and pages. The list is read
 * through a List adapter whose element type is Item, with the element adapter supplied by the
 * Moshi instance. While reading, each value is gathered into a local nullable, and all four are
 * checked only after the object ends.
 */
package com.elnevik.portia.data.ads

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AdsModel_Data_PostsJsonAdapter(moshi: Moshi) : JsonAdapter<AdsModel.Data.Posts>() {
    /**
     * selectName returns 0 to 3 in this exact order, which the when branches below rely on.
     * Reordering these strings would require renumbering the branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("count", "list", "page", "pages")

    /**
     * The same Int adapter is reused for page and pages in both fromJson and toJson.
     */
    private val countAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "count"
    )

    /**
     * The type is built with MutableList as the raw type and Item as the argument, and the result
     * is held as a read-only List.
     */
    private val listAdapter: JsonAdapter<List<AdsModel.Data.Posts.Item>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                AdsModel.Data.Posts.Item::class.java
            ),
            emptySet(), "listOfItems"
        )

    override fun fromJson(reader: JsonReader): AdsModel.Data.Posts {
        var count: Int? = null
        var listOfItems: List<AdsModel.Data.Posts.Item>? = null
        var page: Int? = null
        var pages: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> count = countAdapter.fromJson(reader)
                    ?: throw unexpectedNull("count", "count", reader)
                // The JSON key is "list" but errors name the property listOfItems. For example,
                // "list": null reports listOfItems with JSON name list.
                1 -> listOfItems = listAdapter.fromJson(reader)
                    ?: throw unexpectedNull("listOfItems", "list", reader)
                2 -> page = countAdapter.fromJson(reader)
                    ?: throw unexpectedNull("page", "page", reader)
                3 -> pages = countAdapter.fromJson(reader)
                    ?: throw unexpectedNull("pages", "pages", reader)
                -1 -> {
                    // An unmatched name is not consumed by selectName, so it and its value are
                    // skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order: count, list, page, pages. Input lacking both page and
        // pages therefore reports page.
        return AdsModel.Data.Posts(
            count = count ?: throw missingProperty("count", "count", reader),
            list = listOfItems
                ?: throw missingProperty("listOfItems", "list", reader),
            page = page ?: throw missingProperty("page", "page", reader),
            pages = pages ?: throw missingProperty("pages", "pages", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AdsModel.Data.Posts?) {
        // A null value is refused instead of being emitted as JSON null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // All four keys are always written in this fixed order, whatever order they were read in.
        writer.beginObject()
        writer.name("count")
        countAdapter.toJson(writer, value.count)
        writer.name("list")
        listAdapter.toJson(writer, value.list)
        writer.name("page")
        countAdapter.toJson(writer, value.page)
        writer.name("pages")
        countAdapter.toJson(writer, value.pages)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AdsModel.Data.Posts").append(')')
    }
}
