/*
 * Converts MyProfile to and from JSON while keeping the data class's default values for any keys
 * the input leaves out. fromJson reads keys in any order into nullable locals and clears one bit
 * of mask for each key it sees. Once the object ends, the mask decides the constructor: the
 * ordinary one when all thirteen keys appeared, or Kotlin's defaults constructor, which fills in
 * defaults wherever a bit is still set. That constructor is found by reflection once and cached in
 * constructorRef. toJson writes all thirteen keys in options order.
 */
package com.elnevik.portia.data.myprofile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MyProfileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MyProfile>() {

    /**
     * Each name's position is both its case number in fromJson and its bit in mask: index n clears
     * the bit 1 shl n, so tenant at index 8 clears 256.
     */
    private val options = JsonReader.Options.of(
            "created_at",
            "email",
            "email_verified_at",
            "first_name",
            "id",
            "is_vetrina",
            "last_name",
            "phone",
            "tenant",
            "updated_at",
            "vetrina_tenant_id",
            "vetrina_token",
            "vetrina_user_id")

    /**
     * One nullable adapter serves all ten String fields; the name argument only labels the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "created_at")

    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    /**
     * tenant is parsed by whatever adapter Moshi supplies for Tenant, so the rules for that nested
     * object live there.
     */
    private val nullableTenantAdapter: JsonAdapter<Tenant?> =
            moshi.adapter(Tenant::class.java, emptySet(), "tenant")

    /**
     * Lazily filled cache of the defaults constructor. It is volatile so that a reference stored
     * by one thread is seen by others; threads racing on the first lookup each find the same
     * constructor, and either result may be stored.
     */
    @Volatile
    private var constructorRef: Constructor<MyProfile>? = null

    override fun fromJson(reader: JsonReader): MyProfile? {
        var createdAt: String? = null
        var email: String? = null
        var emailVerifiedAt: String? = null
        var firstName: String? = null
        var id: Int? = null
        var isVetrina: Int? = null
        var lastName: String? = null
        var phone: String? = null
        var tenant: Tenant? = null
        var updatedAt: String? = null
        var vetrinaTenantId: String? = null
        var vetrinaToken: String? = null
        var vetrinaUserId: String? = null
        // All bits start set, meaning every parameter takes its default until its key is read.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    // Bit 0 is cleared even when the value is null, so "created_at": null yields
                    // null while a missing key yields the default "".
                    mask = mask and 1.inv()
                }
                1 -> {
                    email = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    emailVerifiedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    id = nullableIntAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    isVetrina = nullableIntAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    tenant = nullableTenantAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 512.inv()
                }
                10 -> {
                    vetrinaTenantId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1024.inv()
                }
                11 -> {
                    vetrinaToken = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2048.inv()
                }
                12 -> {
                    vetrinaUserId = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4096.inv()
                }
            }
        }
        reader.endObject()

        // -8192 is -1 with the low thirteen bits cleared, which is reached only when every key
        // appeared, so no default is needed and the plain constructor is used. If only email was
        // missing, bit 1 stays set and mask is -8190, which takes the other branch.
        if (mask == -8192) {
            return MyProfile(
                    created_at = createdAt,
                    email = email,
                    email_verified_at = emailVerifiedAt,
                    first_name = firstName,
                    id = id,
                    is_vetrina = isVetrina,
                    last_name = lastName,
                    phone = phone,
                    tenant = tenant,
                    updated_at = updatedAt,
                    vetrina_tenant_id = vetrinaTenantId,
                    vetrina_token = vetrinaToken,
                    vetrina_user_id = vetrinaUserId)
        } else {
            // Reads the cache once into a local so that the null check and the call use the same
            // reference.
            var localConstructor = this.constructorRef

            if (localConstructor == null) {
                // Lists the thirteen property types, then an Int for the mask and Moshi's marker
                // type, matching the signature Kotlin generates for a constructor with default
                // arguments. Any change to MyProfile's properties must be mirrored here and in the
                // newInstance call.
                localConstructor = MyProfile::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        Tenant::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)

                // Stored only after a successful lookup, so a failed lookup is retried on the next
                // call.
                this.constructorRef = localConstructor
            }
            // The mask tells the constructor which arguments to replace with defaults, and the
            // trailing null fills the marker parameter. Reflection failures surface as exceptions
            // from newInstance.
            return localConstructor.newInstance(
                    createdAt,
                    email,
                    emailVerifiedAt,
                    firstName,
                    id,
                    isVetrina,
                    lastName,
                    phone,
                    tenant,
                    updatedAt,
                    vetrinaTenantId,
                    vetrinaToken,
                    vetrinaUserId,
                    mask,
                    null)
        }
    }

    /**
     * A null profile is rejected; nulls must be written through the nullSafe wrapper the message
     * names.
     */
    override fun toJson(writer: JsonWriter, value_: MyProfile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All thirteen keys are written in options order, with null values passed through the
        // nullable adapters.
        writer.beginObject()
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value_.created_at)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value_.email)
        writer.name("email_verified_at")
        nullableStringAdapter.toJson(writer, value_.email_verified_at)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value_.first_name)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("is_vetrina")
        nullableIntAdapter.toJson(writer, value_.is_vetrina)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value_.last_name)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value_.phone)
        writer.name("tenant")
        nullableTenantAdapter.toJson(writer, value_.tenant)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value_.updated_at)
        writer.name("vetrina_tenant_id")
        nullableStringAdapter.toJson(writer, value_.vetrina_tenant_id)
        writer.name("vetrina_token")
        nullableStringAdapter.toJson(writer, value_.vetrina_token)
        writer.name("vetrina_user_id")
        nullableStringAdapter.toJson(writer, value_.vetrina_user_id)
        writer.endObject()
    }

    /**
     * Describes the adapter for debugging; the capacity argument only presizes the builder.
     */
    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(")
            append("MyProfile")
            append(')')
        }
    }
}
