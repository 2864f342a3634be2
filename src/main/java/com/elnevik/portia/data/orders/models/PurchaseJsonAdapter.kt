/*
 * Converts Purchase objects to and from JSON objects with Moshi, mapping snake_case keys such as
 * unit_price_amount to the Kotlin properties. fromJson walks the object once, sends each key by
 * its position in options to a typed delegate adapter and keeps the values in locals. It then
 * builds the Purchase with a plain constructor call or, when attributes is absent, through a
 * cached reflective constructor that applies defaults. toJson writes every property back under the
 * same keys in a fixed order.
 */
package com.elnevik.portia.data.orders.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

public class PurchaseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Purchase>() {
  /**
   * The position of each key here is the index selectName returns, so the numbered branches in
   * fromJson must be renumbered whenever a key is added, removed or moved.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "quantity", "image_url",
      "attributes", "unit_price_amount", "portia_order_id", "vetrina_order_id", "tenant_id", "sku",
      "custom_fields", "charges", "total")

  /**
   * One non-null String adapter is shared by name, unit_price_amount, vetrina_order_id, sku and
   * total, for both reading and writing.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Uses the primitive int type and is shared by quantity and portia_order_id.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "quantity")

  /**
   * Shared by the three properties that may be null: image_url, tenant_id and custom_fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageUrl")

  private val attributesAdapter: JsonAdapter<List<Attribute>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Attribute::class.java),
      emptySet(), "attributes")

  private val chargesAdapter: JsonAdapter<List<Charge>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Charge::class.java),
      emptySet(), "charges")

  // Cached synthetic constructor that fills in default parameter values
  @Volatile
  private var constructorRef: Constructor<Purchase>? = null

  /**
   * A non-nullable property given an explicit JSON null fails at once with unexpectedNull, while
   * one that is absent fails only after the object is closed, with missingProperty. The three
   * nullable properties accept both cases. A repeated key overwrites the earlier value, and keys
   * not in options are skipped together with their values.
   */
  @Suppress("PropertyName", "ClassName", "UNCHECKED_CAST")
  public override fun fromJson(reader: JsonReader): Purchase {
    var name: String? = null
    var quantity: Int? = null
    var imageUrl: String? = null
    var attributes: List<Attribute>? = null
    var unitPriceAmount: String? = null
    var portiaOrderId: Int? = null
    var vetrinaOrderId: String? = null
    var tenantId: String? = null
    var sku: String? = null
    var customFields: String? = null
    var charges: List<Charge>? = null
    var total: String? = null
    // A cleared bit marks a parameter with a default value that was read from JSON
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("name", "name", reader)

        1 -> quantity = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("quantity", "quantity", reader)

        2 -> imageUrl = nullableStringAdapter.fromJson(reader)
        3 -> {
          attributes = attributesAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("attributes", "attributes", reader)
          // Bit 3 stands for the fourth constructor parameter, attributes, so mask goes from -1 to
          // -9 here. A repeated attributes key clears the same bit again with no further change.
          mask = mask and (1 shl 3).inv()
        }

        4 -> unitPriceAmount = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("unitPriceAmount", "unit_price_amount", reader)

        5 -> portiaOrderId = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("portiaOrderId", "portia_order_id", reader)

        6 -> vetrinaOrderId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("vetrinaOrderId", "vetrina_order_id", reader)

        7 -> tenantId = nullableStringAdapter.fromJson(reader)
        8 -> sku = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("sku", "sku", reader)

        9 -> customFields = nullableStringAdapter.fromJson(reader)
        10 -> charges = chargesAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("charges", "charges", reader)

        11 -> total = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("total", "total", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // (1 shl 3).inv() is -9, the mask after attributes was read, so equality means attributes is
    // present and non-null, which the cast below relies on. If attributes never appeared, mask
    // stays -1 and the reflective branch runs.
    if (mask == (1 shl 3).inv()) {
      // All parameters with defaults were read, call the constructor directly
      return Purchase(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
          imageUrl = imageUrl,
          attributes = attributes as MutableList<Attribute>,
          unitPriceAmount = unitPriceAmount ?: throw Util.missingProperty("unitPriceAmount",
              "unit_price_amount", reader),
          portiaOrderId = portiaOrderId ?: throw Util.missingProperty("portiaOrderId",
              "portia_order_id", reader),
          vetrinaOrderId = vetrinaOrderId ?: throw Util.missingProperty("vetrinaOrderId",
              "vetrina_order_id", reader),
          tenantId = tenantId,
          sku = sku ?: throw Util.missingProperty("sku", "sku", reader),
          customFields = customFields,
          charges = charges ?: throw Util.missingProperty("charges", "charges", reader),
          total = total ?: throw Util.missingProperty("total", "total", reader)
      )
    } else {
      // Reflectively call the synthetic constructor so missing values get their defaults
      val localConstructor: Constructor<Purchase> = this.constructorRef
          ?: Purchase::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, String::class.java, MutableList::class.java,
              String::class.java, Int::class.javaPrimitiveType, String::class.java,
              String::class.java, String::class.java, String::class.java,
              MutableList::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The constructor is looked up once and stored in constructorRef. Arguments follow its
      // declaration order. attributes goes in null with bit 3 still set, so Purchase supplies its
      // default. The thirteenth argument is null with bit 12 still set, so it also takes its
      // default. The last null fills the DefaultConstructorMarker slot.
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
          imageUrl,
          attributes,
          unitPriceAmount ?: throw Util.missingProperty("unitPriceAmount", "unit_price_amount",
              reader),
          portiaOrderId ?: throw Util.missingProperty("portiaOrderId", "portia_order_id", reader),
          vetrinaOrderId ?: throw Util.missingProperty("vetrinaOrderId", "vetrina_order_id",
              reader),
          tenantId,
          sku ?: throw Util.missingProperty("sku", "sku", reader),
          customFields,
          charges ?: throw Util.missingProperty("charges", "charges", reader),
          total ?: throw Util.missingProperty("total", "total", reader),
          null,
          mask,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes all twelve keys in a fixed order. For the nullable properties, the writer's
   * serializeNulls setting decides whether a null value is kept or dropped. A null Purchase is
   * refused, so callers needing null output use the nullSafe wrapper.
   */
  public override fun toJson(writer: JsonWriter, value_: Purchase?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("attributes")
    attributesAdapter.toJson(writer, value_.attributes)
    writer.name("unit_price_amount")
    stringAdapter.toJson(writer, value_.unitPriceAmount)
    writer.name("portia_order_id")
    intAdapter.toJson(writer, value_.portiaOrderId)
    writer.name("vetrina_order_id")
    stringAdapter.toJson(writer, value_.vetrinaOrderId)
    writer.name("tenant_id")
    nullableStringAdapter.toJson(writer, value_.tenantId)
    writer.name("sku")
    stringAdapter.toJson(writer, value_.sku)
    writer.name("custom_fields")
    nullableStringAdapter.toJson(writer, value_.customFields)
    writer.name("charges")
    chargesAdapter.toJson(writer, value_.charges)
    writer.name("total")
    stringAdapter.toJson(writer, value_.total)
    writer.endObject()
  }

  /**
   * 32 is only the builder's starting capacity, and the 30 characters produced fit within it.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Purchase").append(')') }
}
