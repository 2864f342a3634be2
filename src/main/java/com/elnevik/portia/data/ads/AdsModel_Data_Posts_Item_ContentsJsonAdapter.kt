/*
 * Maps a content block with four required string keys (body, post_id, title and locale_id) to
 * AdsModel.Data.Posts.Item.Contents and back. A single String adapter handles all four values. The
 * JSON uses snake_case for post_id and locale_id while the properties are postId and localeId, and
 * error messages give both names.
 */
package com.elnevik.portia.data.ads

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AdsModel_Data_Posts_Item_ContentsJsonAdapter(moshi: Moshi) :
    JsonAdapter<AdsModel.Data.Posts.Item.Contents>() {
    /**
     * selectName returns 0 for body, 1 for post_id, 2 for title and 3 for locale_id, matching the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "body",
        "post_id",
        "title",
        "locale_id"
    )

    /**
     * This adapter is shared by all four fields, although it was requested with the name "body".
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "body")

    override fun fromJson(reader: JsonReader): AdsModel.Data.Posts.Item.Contents {
        var body: String? = null
        var postId: String? = null
        var title: String? = null
        var localeId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> body = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("body", "body", reader)
                // An explicit null for post_id reports the property postId under the JSON name
                // post_id.
                1 -> postId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "postId", "post_id", reader
                    )
                2 -> title = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("title", "title", reader)
                3 -> localeId = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "localeId", "locale_id", reader
                    )
                -1 -> {
                    // An unmatched name stays unread after selectName, so the name and then its
                    // value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each field is checked in argument order, so {"title":"x"} fails on body first, before
        // postId or localeId.
        return AdsModel.Data.Posts.Item.Contents(
            body = body ?: throw missingProperty(
                "body", "body", reader
            ),
            postId = postId ?: throw missingProperty(
                "postId", "post_id", reader
            ),
            title = title ?: throw missingProperty("title", "title", reader),
            localeId = localeId ?: throw missingProperty(
                "localeId", "locale_id", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: AdsModel.Data.Posts.Item.Contents?) {
        // A null value is refused instead of being written as JSON null, and callers must wrap
        // with nullSafe() to allow it.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // The keys are written back in snake_case, so output passed to fromJson yields the same
        // four values.
        writer.beginObject()
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("post_id")
        stringAdapter.toJson(writer, value.postId)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("locale_id")
        stringAdapter.toJson(writer, value.localeId)
        writer.endObject()
    }

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("AdsModel.Data.Posts.Item.Contents").append(')')
    }
}
