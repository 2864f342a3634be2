/*
 * Converts StoreStatus to and from JSON with Moshi. Keys are matched through a fixed Options
 * table, and each value is handed to one of five per-type adapters fetched from the Moshi instance
 * at construction. fromJson gathers values into nullable locals and builds the object only after
 * the whole JSON object is read. toJson writes all thirteen keys in the same order as the table.
 */
package com.elnevik.portia.data.orders.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class StoreStatusJsonAdapter(moshi: Moshi) : JsonAdapter<StoreStatus>() {
    private val options: Options = Options.of("available", "new-order",
        "delivery_period", "store_url", "admin_url", "delivery_handler",
        "delivery_handler_id", "delivery_enabled", "should_get_delivery_period",
        "should_get_delivery_time", "preparation_time", "delivering_alone",
        "is_delivering_handler_closed")

    /**
     * Adapters are shared by type. intAdapter serves new-order and should_get_delivery_time.
     * nullableIntAdapter serves five keys and nullableStringAdapter serves four.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "available")
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "newOrder")
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "deliveryPeriod")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "storeUrl")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isDeliveringHandlerClosed")

    override fun toString(): String = "GeneratedJsonAdapter(StoreStatus)"

    /**
     * Each local starts as null so that, after the loop, a required key that never appeared can be
     * told apart and reported.
     */
    override fun fromJson(reader: JsonReader): StoreStatus {
        var available: Boolean? = null
        var newOrder: Int? = null
        var deliveryPeriod: Int? = null
        var storeUrl: String? = null
        var adminUrl: String? = null
        var deliveryHandler: String? = null
        var deliveryHandlerId: Int? = null
        var deliveryEnabled: Int? = null
        var shouldGetDeliveryPeriod: Int? = null
        var shouldGetDeliveryTime: Int? = null
        var preparationTime: String? = null
        var deliveringAlone: Int? = null
        var isDeliveringHandlerClosed: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For a required key, an explicit JSON null fails here with unexpectedNull. A key
                // that is absent fails later with missingProperty.
                0 -> available = booleanAdapter.fromJson(reader) ?: throw unexpectedNull("available",
                        "available", reader)
                1 -> newOrder = intAdapter.fromJson(reader) ?: throw unexpectedNull("newOrder",
                        "new-order", reader)
                // For optional keys, an explicit null and an absent key both leave the field null.
                // If a key repeats, the later value overwrites the earlier one.
                2 -> deliveryPeriod = nullableIntAdapter.fromJson(reader)
                3 -> storeUrl = nullableStringAdapter.fromJson(reader)
                4 -> adminUrl = nullableStringAdapter.fromJson(reader)
                5 -> deliveryHandler = nullableStringAdapter.fromJson(reader)
                6 -> deliveryHandlerId = nullableIntAdapter.fromJson(reader)
                7 -> deliveryEnabled = nullableIntAdapter.fromJson(reader)
                8 -> shouldGetDeliveryPeriod = nullableIntAdapter.fromJson(reader)
                9 -> shouldGetDeliveryTime = intAdapter.fromJson(reader) ?: throw unexpectedNull("shouldGetDeliveryTime",
                        "should_get_delivery_time", reader)
                10 -> preparationTime = nullableStringAdapter.fromJson(reader)
                11 -> deliveringAlone = nullableIntAdapter.fromJson(reader)
                12 -> isDeliveringHandlerClosed = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys return -1. Both the name and the value are skipped so the
                    // reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Worked example: {"available":true,"new-order":3} throws missingProperty for
        // should_get_delivery_time. Adding "should_get_delivery_time":0 yields a StoreStatus with
        // every other field null.
        return StoreStatus(
                available = available ?: throw missingProperty("available", "available", reader),
                newOrder = newOrder ?: throw missingProperty("newOrder", "new-order", reader),
                deliveryPeriod = deliveryPeriod,
                storeUrl = storeUrl,
                adminUrl = adminUrl,
                deliveryHandler = deliveryHandler,
                deliveryHandlerId = deliveryHandlerId,
                deliveryEnabled = deliveryEnabled,
                shouldGetDeliveryPeriod = shouldGetDeliveryPeriod,
                shouldGetDeliveryTime = shouldGetDeliveryTime
                        ?: throw missingProperty("shouldGetDeliveryTime", "should_get_delivery_time", reader),
                _preparationTime = preparationTime,
                _deliveringAlone = deliveringAlone,
                isDeliveringHandlerClosed = isDeliveringHandlerClosed)
    }

    /**
     * Only non-null values are accepted; nullable callers must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: StoreStatus?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including null-valued ones. Whether nulls actually appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("available")
        booleanAdapter.toJson(writer, value.available)
        writer.name("new-order")
        intAdapter.toJson(writer, value.newOrder)
        writer.name("delivery_period")
        nullableIntAdapter.toJson(writer, value.deliveryPeriod)
        writer.name("store_url")
        nullableStringAdapter.toJson(writer, value.storeUrl)
        writer.name("admin_url")
        nullableStringAdapter.toJson(writer, value.adminUrl)
        writer.name("delivery_handler")
        nullableStringAdapter.toJson(writer, value.deliveryHandler)
        writer.name("delivery_handler_id")
        nullableIntAdapter.toJson(writer, value.deliveryHandlerId)
        writer.name("delivery_enabled")
        nullableIntAdapter.toJson(writer, value.deliveryEnabled)
        writer.name("should_get_delivery_period")
        nullableIntAdapter.toJson(writer, value.shouldGetDeliveryPeriod)
        writer.name("should_get_delivery_time")
        intAdapter.toJson(writer, value.shouldGetDeliveryTime)
        writer.name("preparation_time")
        // The underscore properties go out under their JSON names. The derived isDeliveringAlone
        // is not written, because it is recomputed from delivering_alone.
        nullableStringAdapter.toJson(writer, value._preparationTime)
        writer.name("delivering_alone")
        nullableIntAdapter.toJson(writer, value._deliveringAlone)
        writer.name("is_delivering_handler_closed")
        nullableBooleanAdapter.toJson(writer, value.isDeliveringHandlerClosed)
        writer.endObject()
    }
}
