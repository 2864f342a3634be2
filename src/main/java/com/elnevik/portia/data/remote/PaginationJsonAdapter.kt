/*
 * Reads and writes Pagination as a JSON object whose only known key is "next_id", skipping any
 * other key when reading.
 */
package com.elnevik.portia.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaginationJsonAdapter(moshi: Moshi) : JsonAdapter<Pagination>() {
  private val options: JsonReader.Options = JsonReader.Options.of("next_id")

  private val nextIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "nextId")

  override fun fromJson(reader: JsonReader): Pagination {
    var nextId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown names come back as -1 without being consumed, so skipName must run before
      // skipValue.
      when (reader.selectName(options)) {
        0 -> nextId = nextIdAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Pagination(
        nextId = nextId
    )
  }

  /**
   * Throws on a null Pagination, so nullable uses need nullSafe(). Otherwise the "next_id" name is
   * passed to the writer even when nextId is null.
   */
  override fun toJson(writer: JsonWriter, value: Pagination?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("next_id")
    nextIdAdapter.toJson(writer, value.nextId)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Pagination").append(')')
    }
}
