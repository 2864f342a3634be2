/*
 * Converts Record to and from JSON for Moshi, one name at a time. Eight integer fields share one
 * nullable Int adapter, and the date uses a String adapter. fromJson tracks the names it sees in a
 * nine-bit mask and uses the plain constructor only when all nine appeared. Otherwise it calls the
 * default-argument constructor so missing fields get Record's defaults. toJson writes all nine
 * names in declaration order.
 */
package com.elnevik.portia.data.reports.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecordJsonAdapter(moshi: Moshi) : JsonAdapter<Record>() {

    /**
     * A name's position in this list is the index selectName returns and the bit fromJson clears
     * (index n clears 1 shl n). Names, branches and bits must therefore stay aligned with Record's
     * parameter order.
     */
    private val options = JsonReader.Options.of(
        "coupons", "date", "discounts",
        "orders_count", "refund", "shipping",
        "subtotal", "tax", "total"
    )

    /**
     * One instance reads and writes all eight integer fields, though it is requested under the
     * coupons name.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "coupons"
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "date"
    )

    @Volatile
    private var constructorRef: Constructor<Record>? = null

    override fun fromJson(reader: JsonReader): Record {
        // Starts with all bits set; each field read clears its bit, so any leftover set bits mark
        // absent fields.
        var mask0 = -1
        var coupons: Int? = null
        var date: String? = null
        var discounts: Int? = null
        var ordersCount: Int? = null
        var refund: Int? = null
        var shipping: Int? = null
        var subtotal: Int? = null
        var tax: Int? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names return -1 and their values are skipped, so extra server fields are
            // ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    coupons = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    date = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    discounts = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    ordersCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    refund = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    shipping = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    subtotal = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    tax = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    total = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 is -1 with the nine low bits cleared, which is reached only when every field
        // was read.
        return if (mask0 == 0xfffffe00.toInt()) {
            Record(
                coupons,
                date,
                discounts,
                ordersCount,
                refund,
                shipping,
                subtotal,
                tax,
                total
            )
        } else {
            // The signature is the nine field types in order, then the int mask, then the marker;
            // it must change whenever Record's constructor does.
            val localConstructor: Constructor<Record> = constructorRef
                ?: Record::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // Example: JSON with only date and total leaves mask 0xfffffefd. The seven other
            // amounts then take their default 0, while date and total keep their parsed values
            // even if those are null.
            localConstructor.newInstance(
                coupons,
                date,
                discounts,
                ordersCount,
                refund,
                shipping,
                subtotal,
                tax,
                total,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Record?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are passed to the child adapters as they are; no default is substituted on
        // output.
        writer.beginObject()
        writer.name("coupons")
        nullableIntAdapter.toJson(writer, value_.coupons)
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("discounts")
        nullableIntAdapter.toJson(writer, value_.discounts)
        writer.name("orders_count")
        nullableIntAdapter.toJson(writer, value_.orders_count)
        writer.name("refund")
        nullableIntAdapter.toJson(writer, value_.refund)
        writer.name("shipping")
        nullableIntAdapter.toJson(writer, value_.shipping)
        writer.name("subtotal")
        nullableIntAdapter.toJson(writer, value_.subtotal)
        writer.name("tax")
        nullableIntAdapter.toJson(writer, value_.tax)
        writer.name("total")
        nullableIntAdapter.toJson(writer, value_.total)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Record").append(')')
    }
}
