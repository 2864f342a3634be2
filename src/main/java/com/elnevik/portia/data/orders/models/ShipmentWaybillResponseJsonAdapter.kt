/*
 * Reads and writes ShipmentWaybillResponse as a one-key JSON object. fromJson stores the
 * shipment_label value, which may be null, and skips every other key with its value. An empty
 * object, or one without that key, still yields a response whose label is null, and a repeated key
 * keeps the last value. toJson writes the key and label back.
 */
package com.elnevik.portia.data.orders.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ShipmentWaybillResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ShipmentWaybillResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("shipment_label")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "shipmentLabel")

  @Suppress("PropertyName", "ClassName", "UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): ShipmentWaybillResponse {
    var shipmentLabel: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> shipmentLabel = stringAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShipmentWaybillResponse(
        shipmentLabel = shipmentLabel
    )
  }

  /**
   * Refuses a null response; the writer's serializeNulls setting decides whether a null label is
   * emitted.
   */
  public override fun toJson(writer: JsonWriter, value_: ShipmentWaybillResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("shipment_label")
    stringAdapter.toJson(writer, value_.shipmentLabel)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ShipmentWaybillResponse").append(')') }
}
