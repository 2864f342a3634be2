package com.elnevik.portia.data.merchant

import internal.Util
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi

class AKitCount_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AKitCount.Data>() {

    private val options: JsonReader.Options = JsonReader.Options.a("posts")

    private val postsAdapter: JsonAdapter<AKitCount.Data.Posts> = moshi.d(AKitCount.Data.Posts::class.java, emptySet(), "posts")

    /**
     * posts has no default, so no mask is kept. The key must appear with a non-null value.
     */
    override fun b(reader: JsonReader): AKitCount.Data {
        reader.d()
        var posts_: AKitCount.Data.Posts? = null
        while (reader.q()) {
            when (reader.e0(this.options)) {
                -1 -> {
                    reader.g0()
                    reader.h0()
                }
                0 -> {
                    posts_ = postsAdapter.b(reader)
                    // A key present with a JSON null fails at once.
                    if (posts_ == null) {
                        throw Util.n("posts", "posts", reader)
                    }
                }
            }
        }
        reader.h()
        // This throws when the key never appeared. If the key repeats, the last value wins.
        posts_ ?: throw Util.g("posts", "posts", reader)
        return AKitCount.Data(
            posts = posts_
        )
    }

    override fun f(writer: JsonWriter, value_: AKitCount.Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.F("posts")
        postsAdapter.f(writer, value_.posts)
        writer.k()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("AKitCount.Data").append(')')
    }
}
