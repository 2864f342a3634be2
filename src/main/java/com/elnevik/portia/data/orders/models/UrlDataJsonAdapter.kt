/*
 * Decodes UrlData while recording in a bitmask which keys were seen, so that Kotlin default values
 * apply to absent ones. When all three keys appear, the plain constructor is called. Otherwise
 * Kotlin's default-argument constructor is found by reflection and cached in a volatile field
 * reused across calls.
 */
package com.elnevik.portia.data.orders.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UrlDataJsonAdapter(moshi: Moshi) : JsonAdapter<UrlData>() {
    private val options: Options = Options.of("link", "share_link", "image")

    /**
     * One nullable string adapter serves all three keys, so explicit JSON nulls are accepted.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "link")

    override fun toString(): String = "GeneratedJsonAdapter(UrlData)"

    /**
     * Volatile makes a constructor cached by one thread visible to others. Two threads racing on
     * first use may both look it up, which stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<UrlData>? = null

    override fun fromJson(reader: JsonReader): UrlData {
        var link: String? = null
        var shareLink: String? = null
        var image: String? = null
        // The mask starts with every bit set. Reading link, share_link or image clears bit 0, 1 or
        // 2 even when the value is null, and a bit still set tells the default-argument
        // constructor to use that parameter's default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    link = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    shareLink = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    image = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        return if (mask == 0xfffffff8.toInt()) {
            UrlData(link = link, shareLink = shareLink, image = image)
        } else {
            val localConstructor: Constructor<UrlData>? = constructorRef
            if (localConstructor == null) {
                // The parameters are the three strings, the Int mask and the marker type. The
                // trailing null passed to newInstance fills the marker slot.
                val newConstructor = UrlData::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructorRef = newConstructor
                newConstructor
            } else {
                localConstructor
            }.newInstance(link, shareLink, image, mask, null)
        }
    }

    /**
     * Writes all three keys, including null ones, and throws on a null value unless the adapter is
     * wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: UrlData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("link")
        stringAdapter.toJson(writer, value.link)
        writer.name("share_link")
        stringAdapter.toJson(writer, value.shareLink)
        writer.name("image")
        stringAdapter.toJson(writer, value.image)
        writer.endObject()
    }
}
