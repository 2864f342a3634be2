/*
 * Converts the middle AKitCount.Data level, whose only field is the posts object. Reading and
 * writing go through the Moshi adapter for AKitCount.Data.Posts, so a Data value is built only
 * after a complete posts object has been read.
 */
package com.elnevik.portia.data.merchant

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AKitCount_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AKitCount.Data>() {

    private val options: JsonReader.Options = JsonReader.Options.of("posts")

    private val postsAdapter: JsonAdapter<AKitCount.Data.Posts> = moshi.adapter(AKitCount.Data.Posts::class.java, emptySet(), "posts")

    override fun fromJson(reader: JsonReader): AKitCount.Data {
        reader.beginObject()
        var posts_: AKitCount.Data.Posts? = null
        // Keys other than posts are consumed by skipName and skipValue, so extra fields in the
        // response do not fail parsing.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    posts_ = postsAdapter.fromJson(reader)
                    if (posts_ == null) {
                        throw Util.unexpectedNull("posts", "posts", reader)
                    }
                }
            }
        }
        reader.endObject()
        // A null or absent posts value ends in a JsonDataException rather than a Data with an
        // empty field, so posts stays non-null for callers.
        posts_ ?: throw Util.missingProperty("posts", "posts", reader)
        return AKitCount.Data(
            posts = posts_
        )
    }

    override fun toJson(writer: JsonWriter, value_: AKitCount.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("posts")
        postsAdapter.toJson(writer, value_.posts)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("AKitCount.Data").append(')')
    }
}
