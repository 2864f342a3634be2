/*
 * Converts the object under "data" to and from AdsModel.Data. It holds one required key, "posts",
 * whose value is handled by the Posts adapter obtained from Moshi. Unknown keys are skipped on
 * read and never written.
 */
package com.elnevik.portia.data.ads

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AdsModel_DataJsonAdapter(moshi: Moshi) : JsonAdapter<AdsModel.Data>() {
    /**
     * Index 0 is "posts", and selectName yields -1 for every other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("posts")

    private val postsAdapter: JsonAdapter<AdsModel.Data.Posts> =
        moshi.adapter(AdsModel.Data.Posts::class.java, emptySet(), "posts")

    override fun fromJson(reader: JsonReader): AdsModel.Data {
        var posts: AdsModel.Data.Posts? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for posts throws at once. A repeated key keeps only its last value.
                0 -> posts = postsAdapter.fromJson(reader)
                    ?: throw unexpectedNull("posts", "posts", reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped before the loop can reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "posts" is detected only here, after endObject, because the loop cannot know a
        // key is absent until the object ends.
        return AdsModel.Data(
            posts = posts ?: throw missingProperty("posts", "posts", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AdsModel.Data?) {
        // Null is rejected here. Writing a nullable field needs this adapter wrapped with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("posts")
        postsAdapter.toJson(writer, value.posts)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("AdsModel.Data").append(')')
    }
}
