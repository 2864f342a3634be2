package com.elnevik.portia.data.merchant

import internal.Util
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi

class AKitCount_Data_PostsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AKitCount.Data.Posts>() {

    private val options: JsonReader.Options = JsonReader.Options.a("count")

    private val countAdapter: JsonAdapter<Int> = moshi.d(Int::class.javaPrimitiveType, emptySet(), "count")

    override fun b(reader: JsonReader): AKitCount.Data.Posts {
        reader.d()
        // count is boxed so an absent key can be told apart from a real 0.
        var count_: Int? = null
        while (reader.q()) {
            when (reader.e0(this.options)) {
                -1 -> {
                    reader.g0()
                    reader.h0()
                }
                0 -> {
                    count_ = countAdapter.b(reader)
                    if (count_ == null) {
                        // A JSON null for count fails at once instead of becoming 0.
                        throw Util.n("count", "count", reader)
                    }
                }
            }
        }
        reader.h()
        // A missing count throws rather than defaulting to 0. If the key repeats, the last value
        // wins.
        val tmpCount = count_ ?: throw Util.g("count", "count", reader)
        return AKitCount.Data.Posts(
            count = tmpCount
        )
    }

    override fun f(writer: JsonWriter, value_: AKitCount.Data.Posts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.F("count")
        countAdapter.f(writer, value_.count)
        writer.k()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AKitCount.Data.Posts").append(')')
    }
}
