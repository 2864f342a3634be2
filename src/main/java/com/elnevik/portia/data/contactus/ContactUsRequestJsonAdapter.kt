/*
 * Reads and writes ContactUsRequest JSON with Moshi, decoding the three string keys through one
 * shared String adapter and images and video through their own adapters. fromJson records in the
 * bit mask mask0 which keys were present. If all five were seen, it calls the plain constructor.
 * Otherwise it calls Kotlin's synthetic default-arguments constructor, found by reflection once
 * and cached in constructorRef, so that absent keys take the data class defaults. toJson writes
 * all five keys in declaration order.
 */
package com.elnevik.portia.data.contactus

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * moshi generated class.
 *
 */
class ContactUsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ContactUsRequest>() {

    override fun toString(): String {
        return buildString(42) {
            append("GeneratedJsonAdapter(")
            append("ContactUsRequest")
            append(')')
        }
    }

    private val options: JsonReader.Options =
        JsonReader.Options.of("description", "images", "phone_number", "type", "video")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    private val listOfImageAdapter: JsonAdapter<List<Image>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Image::class.java),
            emptySet(), "images")

    private val videoAdapter: JsonAdapter<Video?> =
        moshi.adapter(Video::class.java, emptySet(), "video")

    /**
     * Volatile so that a constructor stored by one thread is seen by the others; two threads that
     * both read null each look it up and store an equivalent value.
     */
    @Volatile
    private var constructorRef: Constructor<ContactUsRequest>? = null

    override fun fromJson(reader: JsonReader): ContactUsRequest? {
        var description: String? = null
        var images: List<Image>? = null
        var phoneNumber: String? = null
        var type: String? = null
        var video: Video? = null
        reader.beginObject()
        // Starts with every bit set, and each key read clears its own bit (description is bit 0,
        // through video at bit 4), so a bit still set means that property was absent and takes its
        // default. A JSON null still clears the bit, so "description": null yields null, not the
        // empty default.
        var mask0 = -1
        while (reader.hasNext()) {
            // Keys outside options come back as -1 and are skipped together with their value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    description = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    images = this.listOfImageAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    phoneNumber = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    type = this.stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    video = this.videoAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
            }
        }
        reader.endObject()
        // Every field was read: no defaults needed
        if (mask0 == -32) {
            return ContactUsRequest(description, images, phoneNumber, type, video)
        }
        val localConstructor: Constructor<ContactUsRequest>? = this.constructorRef
        return if (localConstructor == null) {
            // The synthetic constructor takes the five properties, then the int mask, then a
            // DefaultConstructorMarker. The trailing null fills the marker slot, and each set mask
            // bit makes the constructor replace that argument with its default.
            val constructor =
                ContactUsRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    Video::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            constructor.newInstance(
                description,
                images,
                phoneNumber,
                type,
                video,
                mask0,
                null)
        } else {
            localConstructor.newInstance(description,
                images,
                phoneNumber,
                type,
                video,
                mask0,
                null)

        }
    }

    override fun toJson(writer: JsonWriter, contactUsRequest: ContactUsRequest?) {
        if (contactUsRequest == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("description")
        this.stringAdapter.toJson(writer, contactUsRequest.description)
        writer.name("images")
        this.listOfImageAdapter.toJson(writer, contactUsRequest.images)
        writer.name("phone_number")
        this.stringAdapter.toJson(writer, contactUsRequest.phoneNumber)
        writer.name("type")
        this.stringAdapter.toJson(writer, contactUsRequest.type)
        writer.name("video")
        this.videoAdapter.toJson(writer, contactUsRequest.video)
        writer.endObject()
    }

}
