/*
 * Reads and writes MerchantResponse as a JSON object with seven known keys. The string, int and
 * Merchant adapters are taken from the Moshi instance once, at construction. fromJson walks the
 * object key by key, routes each value to one of those adapters, and builds the response from the
 * collected locals when the object ends. The Merchant adapter in turn reaches the Merchant and
 * Permissions adapters, so one call parses the whole tree. toJson writes the same keys in the same
 * order.
 */
package com.elnevik.portia.data.merchant

import com.elnevik.portia.data.merchant.MerchantResponse.Merchant
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MerchantResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MerchantResponse>() {
  /**
   * The position of each name here is the index that selectName returns. The when branches in
   * fromJson must stay in step with this order; inserting a name shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("country",
      "customer_support_number", "name", "store_host", "timeDifference", "token", "user")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "country")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "timeDifference")

  private val nullableMerchantAdapter: JsonAdapter<Merchant?> =
      moshi.adapter(Merchant::class.java, emptySet(), "user")

  public override fun fromJson(reader: JsonReader): MerchantResponse {
    var country: String? = null
    var customerSupportNumber: String? = null
    var name: String? = null
    var storeName: String? = null
    var timeDifference: Int? = null
    var token: String? = null
    var user: Merchant? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key is skipped together with its whole value, including nested objects. An
      // absent key leaves its local null, and a repeated key overwrites the earlier value.
      when (reader.selectName(this.options)) {
        0 -> country = this.nullableStringAdapter.fromJson(reader)
        1 -> customerSupportNumber = this.nullableStringAdapter.fromJson(reader)
        2 -> name = this.nullableStringAdapter.fromJson(reader)
        3 -> storeName = this.nullableStringAdapter.fromJson(reader)
        4 -> timeDifference = this.nullableIntAdapter.fromJson(reader)
        5 -> token = this.nullableStringAdapter.fromJson(reader)
        6 -> user = this.nullableMerchantAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MerchantResponse(
      country = country,
      customerSupportNumber = customerSupportNumber,
      name = name,
      storeName = storeName,
      timeDifference = timeDifference,
      token = token,
      user = user
    )
  }

  /**
   * Every key is written, even when its value is null. Whether a null then appears as null or is
   * dropped depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: MerchantResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country")
    this.nullableStringAdapter.toJson(writer, value.country)
    writer.name("customer_support_number")
    this.nullableStringAdapter.toJson(writer, value.customerSupportNumber)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value.name)
    writer.name("store_host")
    this.nullableStringAdapter.toJson(writer, value.storeName)
    writer.name("timeDifference")
    this.nullableIntAdapter.toJson(writer, value.timeDifference)
    writer.name("token")
    this.nullableStringAdapter.toJson(writer, value.token)
    writer.name("user")
    this.nullableMerchantAdapter.toJson(writer, value.user)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(")
      append("MerchantResponse")
      append(')')
    }
}
