/*
 * Converts a single permission entry, an object with the keys label, value and name, to and from
 * JSON. The Merchant adapter reaches it for each element of the permissions array. fromJson keeps
 * one local per key, skips unknown keys, and builds Permissions when the object closes. toJson
 * writes the three keys back in the options order.
 */
package com.elnevik.portia.data.merchant

import com.elnevik.portia.data.merchant.MerchantResponse.Merchant.Permissions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MerchantResponse_Merchant_PermissionsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Permissions>() {
  /**
   * selectName returns 0, 1 or 2 according to the position here, matching the branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("label", "value", "name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "label")

  /**
   * value must be a JSON true, false or null. Moshi's Boolean adapter throws JsonDataException for
   * a number such as 1 or a string such as "true".
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "value")

  public override fun fromJson(reader: JsonReader): Permissions {
    var label: String? = null
    var value: Boolean? = null
    var name: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> label = this.nullableStringAdapter.fromJson(reader)
        1 -> value = this.nullableBooleanAdapter.fromJson(reader)
        2 -> name = this.nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Permissions(
      label = label,
      value = value,
      name = name
    )
  }

  public override fun toJson(writer: JsonWriter, value: Permissions?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    this.nullableStringAdapter.toJson(writer, value.label)
    writer.name("value")
    this.nullableBooleanAdapter.toJson(writer, value.value)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(")
      append("MerchantResponse.Merchant.Permissions")
      append(')')
    }
}
