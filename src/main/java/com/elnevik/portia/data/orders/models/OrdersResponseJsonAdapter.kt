/*
 * Reads and writes OrdersResponse with Moshi, mapping the JSON key content to orders and
 * pagination to pagination. Both keys are required: fromJson throws unexpectedNull when either
 * holds JSON null and missingProperty when either is absent, while unknown keys are skipped.
 * toJson writes both keys and rejects a null value.
 */
package com.elnevik.portia.data.orders.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OrdersResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrdersResponse>() {

    val options = JsonReader.Options.of("content", "pagination")
    /**
     * The parameterized List<Order> type makes Moshi build a list adapter that hands each element
     * to the Order adapter.
     */
    val ordersAdapter = moshi.adapter<List<Order>>(Types.newParameterizedType(List::class.java, Order::class.java), emptySet(), "orders")

    val paginationAdapter = moshi.adapter<Pagination>(Pagination::class.java, emptySet(), "pagination")

    override fun toString(): String {
        return "GeneratedJsonAdapter(OrdersResponse)"
    }

    override fun fromJson(reader: JsonReader): OrdersResponse {
        var orders: List<Order>? = null
        var pagination: Pagination? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated content key replaces the earlier list; only the last occurrence
                // reaches the constructor.
                0 -> orders = ordersAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("orders", "content", reader)
                1 -> pagination = paginationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pagination", "pagination", reader)
            }
        }
        reader.endObject()

        return OrdersResponse(
            orders = orders ?: throw Util.missingProperty("orders", "content", reader),
            pagination = pagination ?: throw Util.missingProperty("pagination", "pagination", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OrdersResponse?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("content")
        ordersAdapter.toJson(writer, value.orders)

        writer.name("pagination")
        paginationAdapter.toJson(writer, value.pagination)

        writer.endObject()
    }
}
