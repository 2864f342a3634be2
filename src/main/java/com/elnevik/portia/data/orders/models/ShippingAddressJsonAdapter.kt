/*
 * Converts ShippingAddress to and from a flat JSON object of ten optional string fields. fromJson
 * matches each key against options, where the key's position picks the branch, and stores the
 * value through one shared String adapter. Absent keys and explicit nulls both leave a property
 * null, a repeated key keeps the last value and unknown keys are skipped. Since nothing is
 * required, an empty object yields an address with every property null. toJson writes all ten keys
 * back in the same order.
 */
package com.elnevik.portia.data.orders.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ShippingAddressJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ShippingAddress>() {
  /**
   * The branch numbers in fromJson are positions in this list, so the two must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("city", "country", "email", "lat",
      "line1", "line2", "lng", "name", "postcode", "telephone")

  /**
   * This single nullable String adapter is reused for every property, in both directions.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "city")

  @Suppress("PropertyName", "ClassName", "UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): ShippingAddress {
    var city: String? = null
    var country: String? = null
    var email: String? = null
    var lat: String? = null
    var line1: String? = null
    var line2: String? = null
    var lng: String? = null
    var name: String? = null
    var postcode: String? = null
    var telephone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> city = stringAdapter.fromJson(reader)
        1 -> country = stringAdapter.fromJson(reader)
        2 -> email = stringAdapter.fromJson(reader)
        3 -> lat = stringAdapter.fromJson(reader)
        4 -> line1 = stringAdapter.fromJson(reader)
        5 -> line2 = stringAdapter.fromJson(reader)
        6 -> lng = stringAdapter.fromJson(reader)
        7 -> name = stringAdapter.fromJson(reader)
        8 -> postcode = stringAdapter.fromJson(reader)
        9 -> telephone = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShippingAddress(
        city = city,
        country = country,
        email = email,
        lat = lat,
        line1 = line1,
        line2 = line2,
        lng = lng,
        name = name,
        postcode = postcode,
        telephone = telephone
    )
  }

  /**
   * Throws on a null address rather than writing JSON null. The writer's serializeNulls setting
   * decides whether null properties are written or dropped.
   */
  public override fun toJson(writer: JsonWriter, value_: ShippingAddress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("lat")
    stringAdapter.toJson(writer, value_.lat)
    writer.name("line1")
    stringAdapter.toJson(writer, value_.line1)
    writer.name("line2")
    stringAdapter.toJson(writer, value_.line2)
    writer.name("lng")
    stringAdapter.toJson(writer, value_.lng)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("postcode")
    stringAdapter.toJson(writer, value_.postcode)
    writer.name("telephone")
    stringAdapter.toJson(writer, value_.telephone)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ShippingAddress").append(')') }
}
