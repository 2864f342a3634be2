/*
 * Reads and writes ErrorMessageResponse as a JSON object whose message value goes through a string
 * adapter from the supplied Moshi; other names are ignored on read, and only message is written.
 */
package com.elnevik.portia.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ErrorMessageResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorMessageResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * Input must start with an object, since beginObject throws when the next token is an array or a
   * bare string; the loop consumes every name so that endObject can close it.
   */
  override fun fromJson(reader: JsonReader): ErrorMessageResponse {
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> message = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ErrorMessageResponse(
        message = message
    )
  }

  /**
   * A null value throws here; callers that need null support wrap the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ErrorMessageResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ErrorMessageResponse)"
}
