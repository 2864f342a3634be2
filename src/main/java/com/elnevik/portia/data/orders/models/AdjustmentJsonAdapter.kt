/*
 * Reads and writes Adjustment as a JSON object keyed name, total, order_id, tenant_id and type.
 * fromJson walks the keys once, keeping each value in a local, then builds the Adjustment after
 * the object ends. name, total, order_id and type must be present and non-null, while tenant_id
 * may be absent or null. toJson writes those five keys, so currency is never written or read.
 */
package com.elnevik.portia.data.orders.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdjustmentJsonAdapter(moshi: Moshi) : JsonAdapter<Adjustment>() {
    /**
     * Positions here are the indexes selectName returns, so branches 0 to 4 below must keep this
     * order.
     */
    private val options = JsonReader.Options.of("name", "total", "order_id", "tenant_id", "type")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")
    private val intAdapter = moshi.adapter<Int?>(Int::class.java, emptySet(), "orderId")
    /**
     * Accepts any JSON value for tenant_id, so its runtime type depends on the payload.
     */
    private val objectAdapter = moshi.adapter<Any?>(Any::class.java, emptySet(), "tenantId")

    override fun fromJson(reader: JsonReader): Adjustment {
        var name: String? = null
        var total: String? = null
        var orderId: Int? = null
        var tenantId: Any? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the object overwrites the earlier value; -1 means a key not in
            // options.
            when (reader.selectName(options)) {
                0 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                }
                1 -> {
                    total = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("total", "total", reader)
                }
                2 -> {
                    orderId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("orderId", "order_id", reader)
                }
                // There is no null check here, so an explicit null, like a missing key, leaves
                // tenantId null.
                3 -> tenantId = objectAdapter.fromJson(reader)
                4 -> {
                    type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                }
                -1 -> {
                    // Unknown keys are skipped together with their value so the reader stays
                    // aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // currency is not passed, so it takes its default empty string.
        return Adjustment(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            total = total ?: throw Util.missingProperty("total", "total", reader),
            orderId = orderId ?: throw Util.missingProperty("orderId", "order_id", reader),
            tenantId = tenantId,
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Adjustment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("total")
        stringAdapter.toJson(writer, value.total)
        writer.name("order_id")
        intAdapter.toJson(writer, value.orderId)
        writer.name("tenant_id")
        objectAdapter.toJson(writer, value.tenantId)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Adjustment)"
    }
}
