/*
 * Reads and writes PreSignedUrlData as a JSON object with the keys path and presigned_url. While
 * reading, a bitmask records which keys appeared. When both appeared, the plain constructor is
 * called; otherwise the constructor that fills in defaults is used, found by reflection once and
 * cached in constructorRef.
 */
package com.elnevik.portia.ui.contactus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PreSignedUrlDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreSignedUrlData>() {

    /**
     * Order matters: selectName returns 0 for path and 1 for presigned_url, matching the when
     * branches below; any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "path", "presigned_url"
    )
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "path"
    )

    @Volatile
    private var constructorRef: Constructor<PreSignedUrlData>? = null

    override fun fromJson(reader: JsonReader): PreSignedUrlData? {
        var result: PreSignedUrlData? = null
        // Each set bit means that parameter was not seen: path clears bit 0 and presigned_url
        // clears bit 1, so both keys give 0xFFFFFFFC and only path gives 0xFFFFFFFE. An explicit
        // JSON null still clears the bit, so that field stays null rather than taking the empty
        // default.
        var mask0 = -1
        var path: String? = null
        var presignedUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    path = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    presignedUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
            }
        }
        reader.endObject()
        result = if (mask0 == 0xFFFFFFFC.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            PreSignedUrlData(
                path = path,
                preSignedUrl = presignedUrl
            )
        } else {
            // @Volatile makes a stored constructor visible to other threads; two first calls at
            // once may both look it up, which only repeats the lookup.
            val localConstructor: Constructor<PreSignedUrlData> = this.constructorRef ?:
                    PreSignedUrlData::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask tells the defaults constructor which parameters to replace with their
            // defaults; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                path,
                presignedUrl,
                mask0,
                null
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: PreSignedUrlData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("path")
        stringAdapter.toJson(writer, value_.path)

        writer.name("presigned_url")
        stringAdapter.toJson(writer, value_.preSignedUrl)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "PreSignedUrlData" + ")"
    }
}
