package com.elnevik.portia.data.merchant

import internal.Util
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi

class AKitCountJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AKitCount>() {

    private val options: JsonReader.Options = JsonReader.Options.a("data")

    private val dataAdapter: JsonAdapter<AKitCount.Data> = moshi.d(AKitCount.Data::class.java, emptySet(), "data")

    /**
     * data has no default, so no mask is kept. The key must appear with a non-null value.
     */
    override fun b(reader: JsonReader): AKitCount {
        reader.d()
        var data_: AKitCount.Data? = null
        while (reader.q()) {
            when (reader.e0(this.options)) {
                -1 -> {
                    reader.g0()
                    reader.h0()
                }
                0 -> {
                    data_ = dataAdapter.b(reader)
                    // A key present with a JSON null fails at once.
                    if (data_ == null) {
                        throw Util.n("data_", "data", reader)
                    }
                }
            }
        }
        reader.h()
        // This throws when the key never appeared. If the key repeats, the last value wins.
        data_ ?: throw Util.g("data_", "data", reader)
        return AKitCount(
            data = data_
        )
    }

    override fun f(writer: JsonWriter, value_: AKitCount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.F("data")
        dataAdapter.f(writer, value_.data)
        writer.k()
    }

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("AKitCount").append(')')
    }
}
