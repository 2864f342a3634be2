/*
 * Converts Answer to and from a JSON object with the keys answer and images. Each value goes to a
 * Moshi adapter obtained once at construction. fromJson records in a bit mask which keys appeared,
 * then calls either the plain constructor or a defaults constructor found by reflection and cached
 * in a volatile field. toJson writes both keys in a fixed order.
 */
package com.elnevik.portia.data.faq

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class AnswerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Answer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("answer", "images")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "answer")
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            ), emptySet(), "images"
        )

    override fun fromJson(reader: JsonReader): Answer {
        reader.beginObject()
        var answer: String? = null
        var images: List<String>? = null
        // Each set bit marks a parameter not yet seen: bit 0 is answer and bit 1 is images.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    answer = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    images = listOfStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is -4, so both keys were present; an explicit JSON null
        // still clears its bit and is passed on as null.
        if (mask == -4) {
            return Answer(
                answer,
                images
            )
        }
        // Example: if only answer is present, mask stays -2, so the defaults constructor sees bit
        // 1 set and substitutes an empty list for images; concurrent first calls may each look the
        // constructor up before it is cached.
        val constructorRef: Constructor<Answer> = this.constructorRef
            ?: Answer::class.java.getDeclaredConstructor(
                String::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return constructorRef.newInstance(answer, images, mask, null)
    }

    @Volatile
    private var constructorRef: Constructor<Answer>? = null

    override fun toJson(writer: JsonWriter, value_: Answer?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("answer")
        stringAdapter.toJson(writer, value_.answer)
        writer.name("images")
        listOfStringAdapter.toJson(writer, value_.images)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Answer").append(')')
    }
}
