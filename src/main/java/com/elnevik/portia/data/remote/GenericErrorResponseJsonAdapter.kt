/*
 * Reads and writes GenericErrorResponse, handing the "meta" object to the MetaCode adapter,
 * handing the "errors" object to a map adapter, and skipping any other key. Both fields start as
 * null and are set only when their key appears, so a missing key leaves that field null.
 */
package com.elnevik.portia.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GenericErrorResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GenericErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("meta", "errors")

  private val metaAdapter: JsonAdapter<MetaCode?> = moshi.adapter(MetaCode::class.java, emptySet(), "meta")

  /**
   * Values are typed Any, so nested objects and arrays come back as maps and lists, and numbers
   * come back as Double.
   */
  private val errorsAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "errorValidation")

  override fun fromJson(reader: JsonReader): GenericErrorResponse {
    var meta: MetaCode? = null
    var errors: Map<String, Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> meta = metaAdapter.fromJson(reader)
        1 -> errors = errorsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GenericErrorResponse(
        meta = meta,
        errorValidation = errors
    )
  }

  /**
   * A null value throws, so callers that need to write null must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: GenericErrorResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("meta")
    metaAdapter.toJson(writer, value.meta)
    writer.name("errors")
    errorsAdapter.toJson(writer, value.errorValidation)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("GenericErrorResponse").append(')')
    }
}
