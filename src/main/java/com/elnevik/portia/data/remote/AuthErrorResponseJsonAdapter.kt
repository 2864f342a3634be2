/*
 * Reads and writes AuthErrorResponse as a JSON object holding a description value, which a string
 * adapter from the supplied Moshi handles; unknown names are skipped on read, and writing a null
 * AuthErrorResponse throws.
 */
package com.elnevik.portia.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AuthErrorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "description")

  override fun fromJson(reader: JsonReader): AuthErrorResponse {
    var description: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is description and -1 is anything else; an absent description leaves the result
      // null.
      when (reader.selectName(options)) {
        0 -> description = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AuthErrorResponse(
        description = description
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // If description is null and the writer does not serialize nulls, Moshi omits this name as
    // well, so the output is {}.
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AuthErrorResponse)"
}
