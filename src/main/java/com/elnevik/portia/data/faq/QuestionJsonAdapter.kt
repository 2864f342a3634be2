/*
 * Reads and writes Question as a JSON object with the keys answers, question and expanded, using
 * Moshi adapters resolved once in the constructor. While reading, each recognised key clears one
 * bit of a mask, and unknown keys are skipped together with their values. A complete mask goes
 * straight to the primary constructor; otherwise a cached reflective defaults constructor fills in
 * the absent parameters. toJson emits all three keys, including expanded, in that order.
 */
package com.elnevik.portia.data.faq

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class QuestionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Question>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("answers", "question", "expanded")
    private val listOfAnswerAdapter: JsonAdapter<List<Answer>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Answer::class.java
            ), emptySet(), "answers"
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "question")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "expanded")

    override fun fromJson(reader: JsonReader): Question {
        reader.beginObject()
        var answers: List<Answer>? = null
        var question: String? = null
        // Starts as false, not null, because the reflective call below needs a non-null value for
        // the primitive boolean parameter even when the key is absent.
        var expanded: Boolean? = false
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    answers = listOfAnswerAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    question = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // Unlike answers and question, an explicit null here is rejected with a
                    // JsonDataException.
                    expanded = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expanded", "expanded", reader)

                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0, 1 and 2 cleared equals -8; for example, an object without expanded
        // leaves mask at -5, so bit 2 makes the defaults constructor supply false.
        if (mask == -8) {
            return Question(answers, question, expanded!!)
        }
        val constructorRef: Constructor<Question> = this.constructorRef
            ?: Question::class.java.getDeclaredConstructor(
                List::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        return constructorRef.newInstance(answers, question, expanded, mask, null)
    }

    @Volatile
    private var constructorRef: Constructor<Question>? = null

    override fun toJson(writer: JsonWriter, value_: Question?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("answers")
        listOfAnswerAdapter.toJson(writer, value_.answers)
        writer.name("question")
        stringAdapter.toJson(writer, value_.question)
        writer.name("expanded")
        booleanAdapter.toJson(writer, value_.expanded)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Question").append(')')
    }
}
