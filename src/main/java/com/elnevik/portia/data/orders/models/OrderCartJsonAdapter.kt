/*
 * Converts order carts between JSON objects and OrderCart instances using Moshi. The constructor
 * asks Moshi once for a delegate adapter per value type, and fromJson and toJson reuse these
 * delegates for every field of that type. Reading matches each key by its position in a fixed name
 * table and keeps each field in a local. It then builds the object through OrderCart's primary
 * constructor, or through a reflective constructor that takes presence bitmasks when a defaulted
 * key was absent. Writing emits the same keys in the same table order. The only mutable state is
 * the cached reflective constructor.
 */
package com.elnevik.portia.data.orders.models

import com.elnevik.portia.data.remote.moshi.OrderDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * Keeps no per-call state, so one instance can serve many reads and writes. The Moshi passed in is
 * a plain constructor parameter and is used only here, to resolve the delegate adapters.
 */
class OrderCartJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderCart>() {
  /**
   * selectName returns the position of the matched key in this list, so each when branch in
   * fromJson is tied to an index. Inserting or reordering a name shifts every later branch. Keys
   * must match the wire names exactly, which is why several differ from the property they fill,
   * e.g. canceld fills canceled.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("portia_id", "vetrina_id", "amount", "currency", "confirmed", "canceld",
      "authorized", "paid", "visible", "fullfilment", "payment_method_name", "purches_total",
      "is_dummy", "purchases", "adjustments", "shipping_address", "customer_name",
      "customer_phone", "customer_email", "customer_ip", "delivery_date", "payment_method",
      "shipment_date", "authorized_date", "paid_date", "share_link", "refunded",
      "delivery_handler", "delivery_handler_id", "delivery_handler_class_name",
      "delivery_method", "visit_date", "is_archived", "cancel_resoan", "custom_fields",
      "driver_info", "shipment-waybill")

  /**
   * Int::class.java is the primitive int class, whose built-in adapter fails on a JSON null
   * instead of returning one. The last argument only labels the field in Moshi's lookup error
   * messages.
   */
  private val portiaIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "portiaId")

  /**
   * One instance serves every non-nullable string field, such as amount, currency, customerIp and
   * shareLink, not only vetrinaId. The built-in String adapter still returns null for a JSON null,
   * and fromJson turns that null into unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "vetrinaId")

  /**
   * Boolean::class.java resolves to primitive boolean, so this adapter serves only flags that must
   * not be null. The nullable flags go through nullableBooleanAdapter with the boxed type.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "confirmed")

  /**
   * Uses the same String lookup as stringAdapter but is typed nullable, so a JSON null is stored
   * as is for optional fields such as paymentMethodName and the customer contact fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "paymentMethodName")

  /**
   * Moshi builds the list adapter from its registered factories and the Purchase element type. A
   * null purchases list is rejected in fromJson rather than here.
   */
  private val purchasesAdapter: JsonAdapter<List<Purchase>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Purchase::class.java), emptySet(),
      "purchases")

  private val adjustmentsAdapter: JsonAdapter<List<Adjustment>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Adjustment::class.java),
      emptySet(), "adjustments")

  private val shippingAddressAdapter: JsonAdapter<ShippingAddress> =
      moshi.adapter(ShippingAddress::class.java, emptySet(), "shippingAddress")

  /**
   * Types.getFieldJsonQualifierAnnotations reads the annotations of this very field, found by the
   * name in the string. The lookup therefore carries the OrderDate qualifier and picks whatever
   * adapter is bound to it. Renaming the field without changing the string breaks the lookup.
   */
  @field:OrderDate
  private val nullableStringAtOrderDateAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java,
      Types.getFieldJsonQualifierAnnotations(OrderCartJsonAdapter::class.java,
      "nullableStringAtOrderDateAdapter"), "deliveryDate")

  /**
   * Same qualified lookup, typed non-null for authorizedDate. Of the five OrderDate fields, it is
   * the only one that is required.
   */
  @field:OrderDate
  private val stringAtOrderDateAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java,
      Types.getFieldJsonQualifierAnnotations(OrderCartJsonAdapter::class.java,
      "stringAtOrderDateAdapter"), "authorizedDate")

  /**
   * javaObjectType asks for the boxed Integer, whose adapter accepts null, unlike portiaIdAdapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "deliveryHandlerId")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isArchived")

  /**
   * Typed nullable, so an absent or null custom_fields leaves customFields null. fromJson also
   * records the key's presence in mask1.
   */
  private val customFieldsAdapter: JsonAdapter<List<Attribute>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Attribute::class.java), emptySet(),
      "customFields")

  private val driverInfoAdapter: JsonAdapter<DriverInfo?> =
      moshi.adapter(DriverInfo::class.java, emptySet(), "driverInfo")

  @Volatile
  private var constructorRef: Constructor<OrderCart>? = null

  override fun toString(): String = "GeneratedJsonAdapter(OrderCart)"

  /**
   * Reads one JSON object in a single pass. A repeated key overwrites the earlier value, and
   * unknown keys are skipped. Required fields are checked twice: an explicit null throws
   * unexpectedNull as soon as it is read, and a key never seen throws missingProperty after the
   * object ends.
   */
  override fun fromJson(reader: JsonReader): OrderCart {
    // Every local starts as null to mean not seen yet. Required fields never store null, so null
    // here means the key was absent.
    var portiaId: Int? = null
    var vetrinaId: String? = null
    var amount: String? = null
    var currency: String? = null
    var confirmed: Boolean? = null
    var canceled: Boolean? = null
    var authorized: Boolean? = null
    var paid: Boolean? = null
    var visible: Boolean? = null
    var fullfilment: String? = null
    var paymentMethodName: String? = null
    var isDummy: Boolean? = null
    var purchases: List<Purchase>? = null
    var adjustments: List<Adjustment>? = null
    var shippingAddress: ShippingAddress? = null
    var customerName: String? = null
    var customerPhone: String? = null
    var customerEmail: String? = null
    var customerIp: String? = null
    var deliveryDate: String? = null
    var paymentMethod: String? = null
    var shipmentDate: String? = null
    var authorizedDate: String? = null
    var paidDate: String? = null
    var shareLink: String? = null
    var refunded: String? = null
    var deliveryHandler: String? = null
    var deliveryHandlerId: Int? = null
    var deliveryHandlerClassName: String? = null
    var deliveryMethod: String? = null
    var visitDate: String? = null
    var isArchived: Boolean? = null
    var cancelReason: String? = null
    var customFields: List<Attribute>? = null
    var driverInfo: DriverInfo? = null
    var shipmentWaybill: Boolean? = null
    // A cleared bit marks a parameter with a default value that was present in the JSON
    var mask0 = -1
    // Covers parameters from index 32 on: bit n stands for parameter 32 + n. For example,
    // cancelReason is parameter 33, so it uses bit 1.
    var mask1 = -1
    var purchaseTotal: String? = null
    // Throws a JsonDataException if the next value is not an object, e.g. a top-level array.
    reader.beginObject()
    while (reader.hasNext()) {
      // When the key matches an entry in options, selectName consumes it and returns its index.
      // Otherwise it returns -1 and leaves the name unread.
      when (reader.selectName(options)) {
        0 -> {
          // Pattern for every required field: a null from the delegate throws at once, naming both
          // the property and the JSON key.
          portiaId = portiaIdAdapter.fromJson(reader) ?:
              throw unexpectedNull("portiaId", "portia_id", reader)
        }
        1 -> {
          vetrinaId = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("vetrinaId", "vetrina_id", reader)
        }
        2 -> {
          amount = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("amount", "amount", reader)
        }
        3 -> {
          currency = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("currency", "currency", reader)
        }
        4 -> {
          confirmed = booleanAdapter.fromJson(reader) ?:
              throw unexpectedNull("confirmed", "confirmed", reader)
        }
        5 -> {
          canceled = booleanAdapter.fromJson(reader) ?:
              throw unexpectedNull("canceled", "canceld", reader)
        }
        6 -> {
          authorized = booleanAdapter.fromJson(reader) ?:
              throw unexpectedNull("authorized", "authorized", reader)
        }
        7 -> {
          paid = booleanAdapter.fromJson(reader) ?:
              throw unexpectedNull("paid", "paid", reader)
        }
        8 -> {
          visible = booleanAdapter.fromJson(reader) ?:
              throw unexpectedNull("visible", "visible", reader)
        }
        9 -> {
          fullfilment = stringAdapter.fromJson(reader) ?:
              throw unexpectedNull("fullfilment", "fullfilment", reader)
        }
        // Optional fields without a mask bit store whatever was read, including null. Their
        // absence never forces the reflective path.
        10 -> paymentMethodName = nullableStringAdapter.fromJson(reader)
        11 -> purchaseTotal = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("purchaseTotal", "purches_total", reader)
        12 -> {
          isDummy = booleanAdapter.fromJson(reader) ?:
              throw unexpectedNull("isDummy", "is_dummy", reader)
        }
        13 -> {
          purchases = purchasesAdapter.fromJson(reader) ?:
              throw unexpectedNull("purchases", "purchases", reader)
        }
        14 -> {
          adjustments = adjustmentsAdapter.fromJson(reader) ?:
              throw unexpectedNull("adjustments", "adjustments", reader)
        }
        15 -> {
          shippingAddress = shippingAddressAdapter.fromJson(reader) ?:
              throw unexpectedNull("shippingAddress", "shipping_address", reader)
        }
        16 -> {
          customerName = nullableStringAdapter.fromJson(reader)
          // customerName is constructor parameter 16, so this clears bit 16 and turns -1 into
          // 0xfffeffff. Phone and email clear bits 17 and 18 the same way.
          mask0 = mask0 and 0xfffeffff.toInt()
        }
        17 -> {
          customerPhone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffdffff.toInt()
        }
        18 -> {
          customerEmail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffbffff.toInt()
        }
        19 -> customerIp = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("customerIp", "customer_ip", reader)
        20 -> deliveryDate = nullableStringAtOrderDateAdapter.fromJson(reader)
        21 -> paymentMethod = nullableStringAdapter.fromJson(reader)
        22 -> shipmentDate = nullableStringAtOrderDateAdapter.fromJson(reader)
        23 -> authorizedDate = stringAtOrderDateAdapter.fromJson(reader) ?:
            throw unexpectedNull("authorizedDate", "authorized_date", reader)
        24 -> paidDate = nullableStringAtOrderDateAdapter.fromJson(reader)
        25 -> shareLink = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("shareLink", "share_link", reader)
        26 -> refunded = nullableStringAdapter.fromJson(reader)
        27 -> deliveryHandler = nullableStringAdapter.fromJson(reader)
        28 -> deliveryHandlerId = nullableIntAdapter.fromJson(reader)
        29 -> deliveryHandlerClassName = nullableStringAdapter.fromJson(reader)
        30 -> deliveryMethod = nullableStringAdapter.fromJson(reader)
        31 -> visitDate = nullableStringAtOrderDateAdapter.fromJson(reader)
        32 -> isArchived = nullableBooleanAdapter.fromJson(reader)
        33 -> {
          cancelReason = nullableStringAdapter.fromJson(reader)
          // cancelReason is parameter 33, so it clears bit 1 of mask1. customFields (34) and
          // shipmentWaybill (36) use bits 2 and 4.
          mask1 = mask1 and 0xfffffffdL.toInt()
        }
        34 -> {
          customFields = customFieldsAdapter.fromJson(reader)
          mask1 = mask1 and 0xfffffffbL.toInt()
        }
        35 -> driverInfo = driverInfoAdapter.fromJson(reader)
        36 -> {
          shipmentWaybill = nullableBooleanAdapter.fromJson(reader)
          // Parameter 36 is bit 4, so if this is the only mask1 key read, mask1 ends as
          // 0xffffffef.
          mask1 = mask1 and 0xffffffefL.toInt()
        }
        -1 -> {
          // Both calls are needed: selectName did not consume the unknown key, and its value may
          // be a nested object or array that skipValue walks over whole.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so the reader is left just past this object for any enclosing
    // adapter.
    reader.endObject()
    // True only when bits 16 to 18 of mask0 and bits 1, 2 and 4 of mask1 are all cleared, meaning
    // all six defaulted keys were present. The primary constructor is then called directly,
    // without reflection. If only customer_phone was missing, mask0 ends as 0xfffaffff and the
    // else branch runs.
    return if (mask0 == 0xfff8ffff.toInt() && mask1 == 0xffffffe9.toInt()) {
      // Required arguments can still throw missingProperty here. The masks cover only defaulted
      // parameters, so having all six of those keys says nothing about the required ones.
      OrderCart(
          portiaId = portiaId ?: throw missingProperty("portiaId", "portia_id", reader),
          vetrinaId = vetrinaId ?: throw missingProperty("vetrinaId", "vetrina_id", reader),
          amount = amount ?: throw missingProperty("amount", "amount", reader),
          currency = currency ?: throw missingProperty("currency", "currency", reader),
          confirmed = confirmed ?: throw missingProperty("confirmed", "confirmed", reader),
          canceled = canceled ?: throw missingProperty("canceled", "canceld", reader),
          authorized = authorized ?: throw missingProperty("authorized", "authorized", reader),
          paid = paid ?: throw missingProperty("paid", "paid", reader),
          visible = visible ?: throw missingProperty("visible", "visible", reader),
          fullfilment = fullfilment ?: throw missingProperty("fullfilment", "fullfilment",
              reader),
          paymentMethodName = paymentMethodName,
          purchaseTotal = purchaseTotal ?: throw missingProperty("purchaseTotal",
              "purches_total", reader),
          isDummy = isDummy ?: throw missingProperty("isDummy", "is_dummy", reader),
          purchases = purchases ?: throw missingProperty("purchases", "purchases", reader),
          adjustments = adjustments ?: throw missingProperty("adjustments", "adjustments",
              reader),
          shippingAddress = shippingAddress ?: throw missingProperty("shippingAddress",
              "shipping_address", reader),
          customerName = customerName,
          customerPhone = customerPhone,
          customerEmail = customerEmail,
          customerIp = customerIp ?: throw missingProperty("customerIp", "customer_ip", reader),
          deliveryDate = deliveryDate,
          paymentMethod = paymentMethod,
          shipmentDate = shipmentDate,
          authorizedDate = authorizedDate ?: throw missingProperty("authorizedDate",
              "authorized_date", reader),
          paidDate = paidDate,
          shareLink = shareLink ?: throw missingProperty("shareLink", "share_link", reader),
          refunded = refunded,
          deliveryHandler = deliveryHandler,
          deliveryHandlerId = deliveryHandlerId,
          deliveryHandlerClassName = deliveryHandlerClassName,
          deliveryMethod = deliveryMethod,
          visitDate = visitDate,
          isArchived = isArchived,
          cancelReason = cancelReason,
          customFields = customFields,
          driverInfo = driverInfo,
          shipmentWaybill = shipmentWaybill
      )
    } else {
      // Lists the 37 declared parameter types, then two int masks (one per 32 parameters) and the
      // marker type. This is the shape of Kotlin's default-filling constructor. Any change to
      // OrderCart's parameters must be mirrored here, in the argument list below and in the mask
      // bits.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          OrderCart::class.java.getDeclaredConstructor(Int::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.java, Boolean::class.java,
          Boolean::class.java, Boolean::class.java, Boolean::class.java, String::class.java,
          String::class.java, String::class.java, Boolean::class.java, List::class.java,
          List::class.java, ShippingAddress::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType,
          String::class.java, List::class.java, DriverInfo::class.java,
          Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // Cached only after a successful lookup. A failing getDeclaredConstructor throws before
          // this point and leaves constructorRef empty.
          this.constructorRef = it
        }
      // A defaulted parameter whose key was absent arrives as null with its mask bit still set,
      // and the constructor substitutes the declared default. The trailing null fills the marker
      // slot. Required values are checked in argument order, so the error names the earliest
      // missing one in this list.
      localConstructor.newInstance(
          portiaId ?: throw missingProperty("portiaId", "portia_id", reader),
          vetrinaId ?: throw missingProperty("vetrinaId", "vetrina_id", reader),
          amount ?: throw missingProperty("amount", "amount", reader),
          currency ?: throw missingProperty("currency", "currency", reader),
          confirmed ?: throw missingProperty("confirmed", "confirmed", reader),
          canceled ?: throw missingProperty("canceled", "canceld", reader),
          authorized ?: throw missingProperty("authorized", "authorized", reader),
          paid ?: throw missingProperty("paid", "paid", reader),
          visible ?: throw missingProperty("visible", "visible", reader),
          fullfilment ?: throw missingProperty("fullfilment", "fullfilment", reader),
          paymentMethodName,
          purchaseTotal ?: throw missingProperty("purchaseTotal", "purches_total", reader),
          isDummy ?: throw missingProperty("isDummy", "is_dummy", reader),
          purchases ?: throw missingProperty("purchases", "purchases", reader),
          adjustments ?: throw missingProperty("adjustments", "adjustments", reader),
          shippingAddress ?: throw missingProperty("shippingAddress", "shipping_address", reader),
          customerName,
          customerPhone,
          customerEmail,
          customerIp ?: throw missingProperty("customerIp", "customer_ip", reader),
          deliveryDate,
          paymentMethod,
          shipmentDate,
          authorizedDate ?: throw missingProperty("authorizedDate", "authorized_date", reader),
          paidDate,
          shareLink ?: throw missingProperty("shareLink", "share_link", reader),
          refunded,
          deliveryHandler,
          deliveryHandlerId,
          deliveryHandlerClassName,
          deliveryMethod,
          visitDate,
          isArchived,
          cancelReason,
          customFields,
          driverInfo,
          shipmentWaybill,
          mask0,
          mask1,
          null
          )
    }
  }

  /**
   * Writes all 37 keys in table order, with no presence tracking. A null optional value is handed
   * to its delegate, and whether the key then appears depends on the writer's serializeNulls
   * setting.
   */
  override fun toJson(writer: JsonWriter, value: OrderCart?) {
    // A null cart is rejected rather than written as JSON null. Callers that need null wrap this
    // adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("portia_id")
    portiaIdAdapter.toJson(writer, value.portiaId)
    writer.name("vetrina_id")
    stringAdapter.toJson(writer, value.vetrinaId)
    writer.name("amount")
    stringAdapter.toJson(writer, value.amount)
    writer.name("currency")
    stringAdapter.toJson(writer, value.currency)
    writer.name("confirmed")
    booleanAdapter.toJson(writer, value.confirmed)
    writer.name("canceld")
    booleanAdapter.toJson(writer, value.canceled)
    writer.name("authorized")
    booleanAdapter.toJson(writer, value.authorized)
    writer.name("paid")
    booleanAdapter.toJson(writer, value.paid)
    writer.name("visible")
    booleanAdapter.toJson(writer, value.visible)
    writer.name("fullfilment")
    stringAdapter.toJson(writer, value.fullfilment)
    writer.name("payment_method_name")
    nullableStringAdapter.toJson(writer, value.paymentMethodName)
    writer.name("purches_total")
    stringAdapter.toJson(writer, value.purchaseTotal)
    writer.name("is_dummy")
    booleanAdapter.toJson(writer, value.isDummy)
    writer.name("purchases")
    purchasesAdapter.toJson(writer, value.purchases)
    writer.name("adjustments")
    adjustmentsAdapter.toJson(writer, value.adjustments)
    writer.name("shipping_address")
    shippingAddressAdapter.toJson(writer, value.shippingAddress)
    writer.name("customer_name")
    nullableStringAdapter.toJson(writer, value.customerName)
    writer.name("customer_phone")
    nullableStringAdapter.toJson(writer, value.customerPhone)
    writer.name("customer_email")
    nullableStringAdapter.toJson(writer, value.customerEmail)
    writer.name("customer_ip")
    stringAdapter.toJson(writer, value.customerIp)
    writer.name("delivery_date")
    nullableStringAtOrderDateAdapter.toJson(writer, value.deliveryDate)
    writer.name("payment_method")
    nullableStringAdapter.toJson(writer, value.paymentMethod)
    writer.name("shipment_date")
    nullableStringAtOrderDateAdapter.toJson(writer, value.shipmentDate)
    writer.name("authorized_date")
    // authorizedDate goes through the qualified non-null adapter, so its text form follows
    // whatever adapter is bound to OrderDate, as for the other four date fields.
    stringAtOrderDateAdapter.toJson(writer, value.authorizedDate)
    writer.name("paid_date")
    nullableStringAtOrderDateAdapter.toJson(writer, value.paidDate)
    writer.name("share_link")
    stringAdapter.toJson(writer, value.shareLink)
    writer.name("refunded")
    nullableStringAdapter.toJson(writer, value.refunded)
    writer.name("delivery_handler")
    nullableStringAdapter.toJson(writer, value.deliveryHandler)
    writer.name("delivery_handler_id")
    nullableIntAdapter.toJson(writer, value.deliveryHandlerId)
    writer.name("delivery_handler_class_name")
    nullableStringAdapter.toJson(writer, value.deliveryHandlerClassName)
    writer.name("delivery_method")
    nullableStringAdapter.toJson(writer, value.deliveryMethod)
    writer.name("visit_date")
    nullableStringAtOrderDateAdapter.toJson(writer, value.visitDate)
    writer.name("is_archived")
    nullableBooleanAdapter.toJson(writer, value.isArchived)
    writer.name("cancel_resoan")
    nullableStringAdapter.toJson(writer, value.cancelReason)
    writer.name("custom_fields")
    customFieldsAdapter.toJson(writer, value.customFields)
    writer.name("driver_info")
    driverInfoAdapter.toJson(writer, value.driverInfo)
    writer.name("shipment-waybill")
    nullableBooleanAdapter.toJson(writer, value.shipmentWaybill)
    writer.endObject()
  }
}
