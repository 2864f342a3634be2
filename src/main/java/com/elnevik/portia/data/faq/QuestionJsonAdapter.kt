package com.elnevik.portia.data.faq

import internal.Util
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshi.Types
import java.lang.reflect.Constructor

class QuestionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Question>() {
    /**
     * The branch numbers in b follow this name order, so change the two together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.a("answers", "question", "expanded")
    private val listOfAnswerAdapter: JsonAdapter<List<Answer>> =
        moshi.d(
            Types.f(
                List::class.java,
                Answer::class.java
            ), emptySet(), "answers"
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.d(String::class.java, emptySet(), "question")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.d(Boolean::class.javaPrimitiveType, emptySet(),
            "expanded")

    override fun b(reader: JsonReader): Question {
        reader.d()
        var answers: List<Answer>? = null
        var question: String? = null
        // expanded starts as false and only takes non-null reads, so it is never null at the !!
        // below.
        var expanded: Boolean? = false
        var mask: Int = -1
        while (reader.q()) {
            when (reader.e0(options)) {
                -1 -> {
                    reader.g0()
                    reader.h0()
                }
                0 -> {
                    answers = listOfAnswerAdapter.b(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    question = stringAdapter.b(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // Unlike answers and question, a JSON null for expanded throws instead of
                    // being stored.
                    expanded = booleanAdapter.b(reader)
                        ?: throw Util.n("expanded", "expanded", reader)

                    mask = mask and 4.inv()
                }
            }
        }
        reader.h()
        // -8 is -1 with bits 0, 1 and 2 cleared, meaning all three keys appeared.
        if (mask == -8) {
            return Question(answers, question, expanded!!)
        }
        // Default-argument constructor. If only question appears, the mask is -3, so answers gets
        // listOf() and expanded gets false.
        val constructorRef: Constructor<Question> = this.constructorRef
            ?: Question::class.java.getDeclaredConstructor(
                List::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.c
            ).also { this.constructorRef = it }
        return constructorRef.newInstance(answers, question, expanded, mask, null)
    }

    @Volatile
    private var constructorRef: Constructor<Question>? = null

    override fun f(writer: JsonWriter, value_: Question?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.d()
        writer.F("answers")
        listOfAnswerAdapter.f(writer, value_.answers)
        writer.F("question")
        stringAdapter.f(writer, value_.question)
        // expanded is written like the data fields, so it round-trips through JSON.
        writer.F("expanded")
        booleanAdapter.f(writer, value_.expanded)
        writer.k()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Question").append(')')
    }
}
