/*
 * Reads and writes MetaCode as a JSON object with the keys "code", "message" and "validation",
 * skipping any other key while reading. Each field starts null and changes only when its key
 * appears, so missing keys give nulls. toJson writes all three names in a fixed order.
 */
package com.elnevik.portia.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class MetaCodeJsonAdapter(moshi: Moshi) : JsonAdapter<MetaCode>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "validation")

  /**
   * The boxed Integer type lets a JSON null read as null instead of failing.
   */
  private val codeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "code")

  private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

  /**
   * With Any as the value type, nested objects become maps, arrays become lists and numbers become
   * Double.
   */
  private val validationAdapter: JsonAdapter<Map<String, Any>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "validation")

  override fun fromJson(reader: JsonReader): MetaCode {
    var code: Int? = null
    var message: String? = null
    var validation: Map<String, Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = codeAdapter.fromJson(reader)
        1 -> message = messageAdapter.fromJson(reader)
        2 -> validation = validationAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MetaCode(
        code = code,
        message = message,
        validation = validation
    )
  }

  /**
   * Whether a null field's name appears in the output depends on the writer's serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, value: MetaCode?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    codeAdapter.toJson(writer, value.code)
    writer.name("message")
    messageAdapter.toJson(writer, value.message)
    writer.name("validation")
    validationAdapter.toJson(writer, value.validation)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("MetaCode").append(')')
    }
}
