/*
 * Converts a DeliveryShippingRequest to and from a JSON object whose only recognised key is
 * delivery_handler_id. fromJson collects that value into a local, skips every other key, and
 * builds the request once the object closes. toJson writes the same key back, so reading and
 * writing share one key name.
 */
package com.elnevik.portia.data.merchant

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class DeliveryShippingRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeliveryShippingRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("delivery_handler_id")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "deliveryHandlerIid")

  public override fun fromJson(reader: JsonReader): DeliveryShippingRequest {
    var deliveryHandlerId: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for delivery_handler_id and -1 for any other key. A missing key leaves
      // the id null, and a repeated key keeps the last value read.
      when (reader.selectName(this.options)) {
        0 -> deliveryHandlerId = this.intAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeliveryShippingRequest(
      deliveryHandlerId = deliveryHandlerId
    )
  }

  public override fun toJson(writer: JsonWriter, value: DeliveryShippingRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("delivery_handler_id")
    this.intAdapter.toJson(writer, value.deliveryHandlerId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(")
      append("DeliveryShippingRequest")
      append(')')
    }
}
