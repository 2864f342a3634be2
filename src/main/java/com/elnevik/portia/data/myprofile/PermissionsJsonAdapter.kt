/*
 * Reads and writes Permissions as a JSON object of seven boolean keys. During reading, each
 * recognised key is decoded by one shared boxed-Boolean adapter and clears its bit in a mask. A
 * full mask sends the values straight to the constructor. Otherwise the mask goes to the cached
 * default-argument constructor, so that absent flags become false.
 */
package com.elnevik.portia.data.myprofile

import java.io.IOException
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PermissionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Permissions>() {

    /**
     * Each key's position is the index that selectName reports and the bit it clears, so the list,
     * the when branches and the masks must stay in step.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("analytics", "appearance", "customers", "home", "orders",
            "products", "settings")

    /**
     * javaObjectType requests the boxed Boolean, so a JSON null can be decoded as null rather than
     * failing as a primitive.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "analytics")

    /**
     * Holds the reflected constructor after the first partial object; volatile publishes it to
     * other threads, and a duplicate lookup under a race stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Permissions>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Permissions)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Permissions? {
        reader.beginObject()
        var analytics: Boolean? = null
        var appearance: Boolean? = null
        var customers: Boolean? = null
        var home: Boolean? = null
        var orders: Boolean? = null
        var products: Boolean? = null
        var settings: Boolean? = null

        // Bit n is cleared once field n has been read; remaining bits select defaults.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped with their values, so new flags on the server side
                    // are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    analytics = booleanAdapter.fromJson(reader)
                    // The bit is cleared even if the value read was null, so an explicit null
                    // stays null instead of becoming false.
                    mask0 = mask0 and -0x2
                }
                1 -> {
                    appearance = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and -0x3
                }
                2 -> {
                    customers = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and -0x5
                }
                3 -> {
                    home = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and -0x9
                }
                4 -> {
                    orders = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and -0x11
                }
                5 -> {
                    products = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and -0x21
                }
                6 -> {
                    settings = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and -0x41
                }
            }
        }
        reader.endObject()
        // -128 means bits 0 to 6 are all cleared, so every flag was present and no default is
        // needed.
        return if (mask0 == -128) {
            Permissions(
                    analytics = analytics,
                    appearance = appearance,
                    customers = customers,
                    home = home,
                    orders = orders,
                    products = products,
                    settings = settings
            )
        } else {
            // Example: {"orders": true} alone leaves mask -1 & ~0x10 = -17, so the other six flags
            // receive their false default.
            val localConstructor: Constructor<Permissions> = constructorRef ?:
            Permissions::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The final null is the marker argument that this constructor's signature requires.
            localConstructor.newInstance(analytics, appearance, customers, home, orders,
                    products, settings, mask0, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Permissions?) {
        // Writing a null Permissions is refused; a nullSafe() wrapper is needed for that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The seven keys are always written in the same order as the option table, whatever the
        // flag values are.
        writer.beginObject()
        writer.name("analytics")
        booleanAdapter.toJson(writer, value_.analytics)
        writer.name("appearance")
        booleanAdapter.toJson(writer, value_.appearance)
        writer.name("customers")
        booleanAdapter.toJson(writer, value_.customers)
        writer.name("home")
        booleanAdapter.toJson(writer, value_.home)
        writer.name("orders")
        booleanAdapter.toJson(writer, value_.orders)
        writer.name("products")
        booleanAdapter.toJson(writer, value_.products)
        writer.name("settings")
        booleanAdapter.toJson(writer, value_.settings)
        writer.endObject()
    }
}
