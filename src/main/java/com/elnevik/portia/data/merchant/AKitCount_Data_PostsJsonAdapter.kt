/*
 * Reads and writes the innermost Posts object, which holds a single integer count, with Moshi's
 * adapter for the primitive int type doing the numeric parsing and writing.
 */
package com.elnevik.portia.data.merchant

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AKitCount_Data_PostsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AKitCount.Data.Posts>() {

    private val options: JsonReader.Options = JsonReader.Options.of("count")

    private val countAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "count")

    override fun fromJson(reader: JsonReader): AKitCount.Data.Posts {
        reader.beginObject()
        // Kept nullable so that null can mean the key has not been seen yet, since any int,
        // including 0, is a valid count.
        var count_: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    count_ = countAdapter.fromJson(reader)
                    // An explicit "count": null is reported here, separately from an absent key,
                    // which is reported after endObject.
                    if (count_ == null) {
                        throw Util.unexpectedNull("count", "count", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The elvis operator unwraps count_ into a non-null Int: for {"count": 5} tmpCount is 5,
        // while {} throws a missing-property exception.
        val tmpCount = count_ ?: throw Util.missingProperty("count", "count", reader)
        return AKitCount.Data.Posts(
            count = tmpCount
        )
    }

    override fun toJson(writer: JsonWriter, value_: AKitCount.Data.Posts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("count")
        countAdapter.toJson(writer, value_.count)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AKitCount.Data.Posts").append(')')
    }
}
