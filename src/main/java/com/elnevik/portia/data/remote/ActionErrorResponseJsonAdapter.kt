/*
 * Reads and writes ActionErrorResponse as a JSON object with one name, action, handing the value
 * to a string adapter obtained from the supplied Moshi. Other names are skipped on read, and
 * passing a null ActionErrorResponse to toJson throws.
 */
package com.elnevik.portia.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ActionErrorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActionErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("action")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "action")

  override fun fromJson(reader: JsonReader): ActionErrorResponse {
    var action: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // 0 means action and -1 means any other name; a missing action stays null, and if it
      // repeats, the last value wins.
      when (reader.selectName(options)) {
        0 -> action = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ActionErrorResponse(
        action = action
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActionErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ActionErrorResponse)"
}
