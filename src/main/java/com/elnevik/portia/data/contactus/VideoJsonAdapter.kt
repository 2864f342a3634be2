/*
 * Converts Video to and from JSON with Moshi, reading file_name and path through one shared String
 * adapter. While reading, fromJson tracks which of the two keys appeared in mask0. A complete
 * object goes straight to the public constructor. An incomplete one goes through the synthetic
 * default-arguments constructor, which is resolved by reflection once and kept in constructorRef,
 * so the Video defaults fill the gaps. toJson emits file_name then path.
 */
package com.elnevik.portia.data.contactus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * moshi generated class.
 *
 */
class VideoJsonAdapter(moshi: Moshi) : JsonAdapter<Video>() {

    override fun toString(): String {
        return buildString(34) {
            append("GeneratedJsonAdapter(")
            append("Video")
            append(')')
        }
    }

    private val options: JsonReader.Options =
        JsonReader.Options.of("file_name", "path")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "fileName")

    @Volatile
    private var constructorRef: Constructor<Video>? = null

    override fun fromJson(reader: JsonReader): Video? {
        var fileName: String? = null
        var path: String? = null
        reader.beginObject()
        // Each set bit stands for a property not yet read: bit 0 for file_name, bit 1 for path.
        // Reading a key clears its bit even when the value is JSON null.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    fileName = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    path = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Every field was read: no defaults needed
        if (mask0 == -4) {
            return Video(fileName, path)
        }
        // The constructor is read into a local once, so a concurrent write to the volatile field
        // cannot change it between the null check and the call.
        val localConstructor: Constructor<Video>? = this.constructorRef
        return if (localConstructor == null) {
            val constructor =
                Video::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            constructor.newInstance(fileName, path, mask0, null)
        } else {
            localConstructor.newInstance(fileName, path, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, video: Video?) {
        if (video == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("file_name")
        this.stringAdapter.toJson(writer, video.fileName)
        writer.name("path")
        this.stringAdapter.toJson(writer, video.path)
        writer.endObject()
    }

}
