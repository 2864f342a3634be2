/*
 * Maps ErrorValidation to and from a JSON object whose single known key is "payment_amount", a
 * list of strings. fromJson reads the object in one pass and skips any other key, and toJson
 * always writes that key back.
 */
package com.elnevik.portia.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ErrorValidationJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorValidation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("payment_amount")

  private val paymentAmountAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "paymentAmount")

  override fun fromJson(reader: JsonReader): ErrorValidation {
    var paymentAmount: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "payment_amount" and -1 for any other name, leaving that name
      // unread, which is why the -1 branch skips both the name and its value.
      when (reader.selectName(options)) {
        0 -> paymentAmount = paymentAmountAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key and a JSON null both leave paymentAmount null here.
    return ErrorValidation(
        paymentAmount = paymentAmount
    )
  }

  override fun toJson(writer: JsonWriter, value: ErrorValidation?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payment_amount")
    paymentAmountAdapter.toJson(writer, value.paymentAmount)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ErrorValidation").append(')')
    }
}
