/*
 * Converts between JSON order-update objects and OrderLiveUpdate with Moshi, reading twenty known
 * keys in any order and skipping all others. fromJson matches each key by its position in options
 * and parses the value with one of five shared adapters into a local variable. Meanwhile it
 * records in mask whether cancel_resoan was seen. When it was seen, the primary constructor gets
 * every value; otherwise a reflected Kotlin default-arguments constructor is looked up once,
 * cached in constructorRef and called with the mask. toJson writes the same twenty keys in the
 * same order.
 */
package com.elnevik.portia.data.orders.models

import com.elnevik.portia.data.remote.moshi.OrderDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderLiveUpdateJsonAdapter(moshi: Moshi) : JsonAdapter<OrderLiveUpdate>() {

    /**
     * Positions in this list are the indices selectName returns in fromJson, so this order and the
     * when branches must change together; a new key is appended with its own branch.
     */
    val options = JsonReader.Options.of(
        "portia_id", "vetrina_id", "amount", "confirmed", "canceld", "authorized",
        "paid", "visible", "fullfilment", "authorized_date", "paid_date", "delivery_date",
        "shipment_date", "refunded", "is_dummy", "delivery_handler", "delivery_handler_id",
        "cancel_resoan", "driver_info","shipment-waybill"
    )

    /**
     * Boxed types are requested so a JSON null reads as Kotlin null; this adapter also serves
     * delivery_handler_id, just as stringAdapter serves every plain string field and
     * booleanAdapter every flag.
     */
    val portiaIdAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "portiaId")
    val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "vetrinaId")
    val booleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "confirmed")

    /**
     * Types.getFieldJsonQualifierAnnotations reads the OrderDate qualifier off this very field, so
     * Moshi returns the adapter registered for OrderDate strings; it parses the four *_date keys.
     */
    @field:OrderDate
    private val nullableStringAtOrderDateAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        Types.getFieldJsonQualifierAnnotations(OrderLiveUpdateJsonAdapter::class.java, "nullableStringAtOrderDateAdapter"),
        "authorizedDate"
    )

    val driverInfoAdapter = moshi.adapter<DriverInfo?>(DriverInfo::class.java, emptySet(), "driverInfo")

    override fun toString(): String {
        return "GeneratedJsonAdapter(OrderLiveUpdate)"
    }

    override fun fromJson(reader: JsonReader): OrderLiveUpdate {
        val result: OrderLiveUpdate
        // Starts with all bits set; bit 17 (0x20000, the eighteenth constructor parameter) is
        // cleared only when cancel_resoan is read, and that bit later picks the constructor.
        var mask = -1

        var portiaId: Int? = null
        var vetrinaId: String? = null
        var amount: String? = null
        var confirmed: Boolean? = null
        var canceld: Boolean? = null
        var authorized: Boolean? = null
        var paid: Boolean? = null
        var visible: Boolean? = null
        var fullfilment: String? = null
        var authorized_date: String? = null
        var paid_date: String? = null
        var delivery_date: String? = null
        var shipment_date: String? = null
        var refunded: String? = null
        var is_dummy: Boolean? = null
        var delivery_handler: String? = null
        var delivery_handler_id: Int? = null
        var cancel_resoan: String? = null
        var driver_info: DriverInfo? = null
        var shipment_waybill: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so both the name and its
                    // value must be skipped before the next hasNext check.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, so the last occurrence wins; an
                // absent key leaves its variable null.
                0 -> portiaId = portiaIdAdapter.fromJson(reader)
                1 -> vetrinaId = stringAdapter.fromJson(reader)
                2 -> amount = stringAdapter.fromJson(reader)
                3 -> confirmed = booleanAdapter.fromJson(reader)
                4 -> canceld = booleanAdapter.fromJson(reader)
                5 -> authorized = booleanAdapter.fromJson(reader)
                6 -> paid = booleanAdapter.fromJson(reader)
                7 -> visible = booleanAdapter.fromJson(reader)
                8 -> fullfilment = stringAdapter.fromJson(reader)
                9 -> authorized_date = nullableStringAtOrderDateAdapter.fromJson(reader)
                10 -> paid_date = nullableStringAtOrderDateAdapter.fromJson(reader)
                11 -> delivery_date = nullableStringAtOrderDateAdapter.fromJson(reader)
                12 -> shipment_date = nullableStringAtOrderDateAdapter.fromJson(reader)
                13 -> refunded = stringAdapter.fromJson(reader)
                14 -> is_dummy = booleanAdapter.fromJson(reader)
                15 -> delivery_handler = stringAdapter.fromJson(reader)
                16 -> delivery_handler_id = portiaIdAdapter.fromJson(reader)
                17 -> {
                    cancel_resoan = stringAdapter.fromJson(reader)
                    // Clearing the bit means the parsed value, even a JSON null, is passed as is
                    // instead of the constructor default.
                    mask = mask and 0x20000.inv() //0xFFFDFFFF
                }
                18 -> driver_info = driverInfoAdapter.fromJson(reader)
                19 -> shipment_waybill = booleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // -131073 is -1 with only bit 17 cleared, meaning cancel_resoan appeared in the input.
        if (mask == -131073) {
            result = OrderLiveUpdate(
                portiaId = portiaId,
                vetrinaId = vetrinaId,
                amount = amount,
                confirmed = confirmed,
                canceled = canceld,
                authorized = authorized,
                paid = paid,
                visible = visible,
                fullfilment = fullfilment,
                authorizedDate = authorized_date,
                paidDate = paid_date,
                deliveryDate = delivery_date,
                shipmentDate = shipment_date,
                refunded = refunded,
                isDummy = is_dummy,
                deliveryHandler = delivery_handler,
                deliveryHandlerId = delivery_handler_id,
                cancelReason = cancel_resoan,
                driverInfo = driver_info,
                shipmentWaybill = shipment_waybill
            )
        } else {
            // cancel_resoan was absent: use the synthetic constructor so its default value applies
            var localConstructor: Constructor<OrderLiveUpdate>? = this.constructorRef
            // The lookup runs on first use and is stored in the volatile constructorRef;
            // concurrent first calls may each perform it and store an equivalent constructor.
            if (localConstructor == null) {
                // The order must match OrderLiveUpdate's constructor: the twenty property types,
                // then the int mask and DEFAULT_CONSTRUCTOR_MARKER that Kotlin appends to its
                // default-arguments constructor.
                val commonStringTypes = arrayOf(
                    Int::class.javaObjectType, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Boolean::class.javaObjectType,
                    String::class.java, Int::class.javaObjectType, String::class.java,
                    DriverInfo::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                localConstructor = OrderLiveUpdate::class.java.getDeclaredConstructor(*commonStringTypes).apply {
                    this@OrderLiveUpdateJsonAdapter.constructorRef = this
                }
            }

            // With mask still -1, every parameter that declares a default in OrderLiveUpdate takes
            // it; the trailing null fills the marker slot.
            result = localConstructor.newInstance(
                portiaId, vetrinaId, amount,
                confirmed, canceld, authorized,
                paid, visible, fullfilment,
                authorized_date, paid_date, delivery_date,
                shipment_date, refunded, is_dummy,
                delivery_handler, delivery_handler_id, cancel_resoan,
                driver_info, shipment_waybill, mask, null
            )
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value: OrderLiveUpdate?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Keys use the same spellings fromJson matches, so canceled goes out as canceld and
        // shipmentWaybill as shipment-waybill.
        writer.beginObject()
        writer.name("portia_id")
        portiaIdAdapter.toJson(writer, value.portiaId)

        writer.name("vetrina_id")
        stringAdapter.toJson(writer, value.vetrinaId)

        writer.name("amount")
        stringAdapter.toJson(writer, value.amount)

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

        writer.name("authorized_date")
        nullableStringAtOrderDateAdapter.toJson(writer, value.authorizedDate)

        writer.name("paid_date")
        nullableStringAtOrderDateAdapter.toJson(writer, value.paidDate)

        writer.name("delivery_date")
        nullableStringAtOrderDateAdapter.toJson(writer, value.deliveryDate)

        writer.name("shipment_date")
        nullableStringAtOrderDateAdapter.toJson(writer, value.shipmentDate)

        writer.name("refunded")
        stringAdapter.toJson(writer, value.refunded)

        writer.name("is_dummy")
        booleanAdapter.toJson(writer, value.isDummy)

        writer.name("delivery_handler")
        stringAdapter.toJson(writer, value.deliveryHandler)

        writer.name("delivery_handler_id")
        portiaIdAdapter.toJson(writer, value.deliveryHandlerId)

        writer.name("cancel_resoan")
        stringAdapter.toJson(writer, value.cancelReason)

        writer.name("driver_info")
        driverInfoAdapter.toJson(writer, value.driverInfo)

        writer.name("shipment-waybill")
        booleanAdapter.toJson(writer, value.shipmentWaybill)

        writer.endObject()
    }

    @Volatile
    var constructorRef: Constructor<OrderLiveUpdate>? = null
}
