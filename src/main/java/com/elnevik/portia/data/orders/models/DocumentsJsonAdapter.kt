/*
 * Reads and writes Documents as a JSON object with three optional UrlData keys. fromJson records
 * in a bit mask which keys appeared. It then calls either the plain constructor or the Kotlin
 * default-argument constructor found by reflection, which fills in defaults for keys not read.
 * toJson always writes all three keys.
 */
package com.elnevik.portia.data.orders.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DocumentsJsonAdapter(moshi: Moshi) : JsonAdapter<Documents>() {
    private val options = JsonReader.Options.of("simple_invoice", "invoice", "receipt")
    private val urlDataAdapter = moshi.adapter<UrlData>(UrlData::class.java, emptySet(), "simpleInvoice")

    @Volatile
    private var constructorRef: Constructor<Documents>? = null

    override fun fromJson(reader: JsonReader): Documents {
        var simpleInvoice: UrlData? = null
        var invoice: UrlData? = null
        var receipt: UrlData? = null
        // Starts with every bit set; bit 0 is simple_invoice, bit 1 invoice, bit 2 receipt, and a
        // set bit asks for the default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    simpleInvoice = urlDataAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // passed as read.
                    mask = mask and 1.inv()
                }
                1 -> {
                    invoice = urlDataAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    receipt = urlDataAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three properties were read, so no defaults are needed
        if (mask == 0xfffffff8.toInt()) {
            return Documents(simpleInvoice, invoice, receipt)
        } else {
            val localConstructor = constructorRef
                ?: Documents::class.java.getDeclaredConstructor(UrlData::class.java, UrlData::class.java, UrlData::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // For example, only invoice present leaves mask 0xfffffffd, so simpleInvoice and
            // receipt take their defaults; the trailing null fills the marker argument.
            return localConstructor.newInstance(simpleInvoice, invoice, receipt, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Documents?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("simple_invoice")
        urlDataAdapter.toJson(writer, value.simpleInvoice)
        writer.name("invoice")
        urlDataAdapter.toJson(writer, value.invoice)
        writer.name("receipt")
        urlDataAdapter.toJson(writer, value.receipt)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Documents)"
    }
}
