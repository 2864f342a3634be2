/*
 * Maps Tenant to and from a seven-key JSON object, and owner_info is nested as an object of its
 * own. Strings, the boxed Int id and the nested OwnerInfo each use a delegate obtained from the
 * given Moshi instance. For owner_info, Moshi resolves the adapter. A bit mask of the keys that
 * were present chooses between the direct constructor and the cached default-argument constructor.
 */
package com.elnevik.portia.data.myprofile

import java.io.IOException
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TenantJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Tenant>() {

    /**
     * The order here fixes both the selectName index and the mask bit for each key, so it must
     * match the branches in fromJson.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("country", "created_at", "host", "id", "name", "owner_info",
            "vetrina_tenant_id")

    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "country")

    /**
     * The boxed Int type lets id be decoded as null when the JSON value is null.
     */
    private val integerAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * The nested owner_info object is decoded by whatever adapter this Moshi instance resolves for
     * OwnerInfo.
     */
    private val ownerInfoAdapter: JsonAdapter<OwnerInfo?> =
            moshi.adapter(OwnerInfo::class.java, emptySet(), "owner_info")

    @Volatile
    private var constructorRef: Constructor<Tenant>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Tenant)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Tenant? {
        reader.beginObject()
        var country: String? = null
        var createdAt: String? = null
        var host: String? = null
        var id: Int? = null
        var name: String? = null
        var ownerInfo: OwnerInfo? = null
        var vetrinaTenantId: String? = null

        // Bit n is cleared once field n has been read; remaining bits select defaults.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Any key not in the table is skipped with its full value, nested structures
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    country = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x2
                }
                1 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x3
                }
                2 -> {
                    host = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x5
                }
                3 -> {
                    id = integerAdapter.fromJson(reader)
                    mask0 = mask0 and -0x9
                }
                4 -> {
                    name = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x11
                }
                5 -> {
                    ownerInfo = ownerInfoAdapter.fromJson(reader)
                    // A JSON null here still clears bit 5, so owner_info stays null instead of
                    // taking the OwnerInfo() default.
                    mask0 = mask0 and -0x21
                }
                6 -> {
                    vetrinaTenantId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x41
                }
            }
        }
        reader.endObject()
        // Only when all seven keys were read, so that bits 0 to 6 are cleared and the mask is
        // -128, is Tenant built directly.
        return if (mask0 == -128) {
            Tenant(
                    country = country,
                    created_at = createdAt,
                    host = host,
                    id = id,
                    name = name,
                    owner_info = ownerInfo,
                    vetrina_tenant_id = vetrinaTenantId
            )
        } else {
            // Example: {"id": 5, "owner_info": null} gives -1 & ~0x8 & ~0x20 = -41, so country,
            // created_at, host, name and vetrina_tenant_id default to "", id is 5 and owner_info
            // is null.
            val localConstructor: Constructor<Tenant> = constructorRef ?:
            Tenant::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, Int::class.javaObjectType, String::class.java,
                    OwnerInfo::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask and the trailing null marker follow the seven values, which matches the
            // parameter list requested above.
            localConstructor.newInstance(country, createdAt, host, id, name, ownerInfo,
                    vetrinaTenantId, mask0, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Tenant?) {
        // A null Tenant cannot be written by this adapter and needs a nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are written in table order; owner_info is written as a nested object
        // through its own adapter.
        writer.beginObject()
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.created_at)
        writer.name("host")
        stringAdapter.toJson(writer, value_.host)
        writer.name("id")
        integerAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("owner_info")
        ownerInfoAdapter.toJson(writer, value_.owner_info)
        writer.name("vetrina_tenant_id")
        stringAdapter.toJson(writer, value_.vetrina_tenant_id)
        writer.endObject()
    }
}
