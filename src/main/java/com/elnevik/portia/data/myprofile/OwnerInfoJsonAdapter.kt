/*
 * Converts OwnerInfo objects to and from a seven-key JSON object. Reading matches each key against
 * a fixed option table and hands its value to a delegate adapter. A bit mask records which keys
 * appeared, and that mask decides whether the plain constructor or the Kotlin default-argument
 * constructor builds the result. Writing emits all seven keys in one fixed order.
 */
package com.elnevik.portia.data.myprofile

import java.io.IOException
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OwnerInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OwnerInfo>() {

    /**
     * selectName returns a position in this list, so the order must match the when branches in
     * fromJson and the bits they clear: index n is bit n.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("created", "email", "first_name", "id", "last_name",
            "permissions", "phone")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "created")

    private val permissionsAdapter: JsonAdapter<Permissions?> =
            moshi.adapter(Permissions::class.java, emptySet(), "permissions")

    /**
     * The default-argument constructor is looked up once and cached here. The field is volatile so
     * other threads see the stored value; two racing threads may each look it up and store the
     * same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<OwnerInfo>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OwnerInfo)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): OwnerInfo? {
        reader.beginObject()
        var created: String? = null
        var email: String? = null
        var firstName: String? = null
        var id: String? = null
        var lastName: String? = null
        var permissions: Permissions? = null
        var phone: String? = null

        // Bit n is cleared once field n has been read; remaining bits select defaults.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys missing from the table are dropped together with their whole value,
                    // nested objects included, so extra keys do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    created = stringAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the null is kept; only a key
                    // that is absent falls back to the declared default.
                    mask0 = mask0 and -0x2
                }
                1 -> {
                    email = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x3
                }
                2 -> {
                    firstName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x5
                }
                3 -> {
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x9
                }
                4 -> {
                    lastName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x11
                }
                5 -> {
                    permissions = permissionsAdapter.fromJson(reader)
                    mask0 = mask0 and -0x21
                }
                6 -> {
                    phone = stringAdapter.fromJson(reader)
                    mask0 = mask0 and -0x41
                }
            }
        }
        reader.endObject()
        // -128 is -1 with bits 0 to 6 cleared, meaning all seven keys appeared, so the plain
        // constructor runs and no reflection is needed.
        return if (mask0 == -128) {
            OwnerInfo(
                    created = created,
                    email = email,
                    firstName = firstName,
                    id = id,
                    lastName = lastName,
                    permissions = permissions,
                    phone = phone
            )
        } else {
            // Any set bit tells the default-argument constructor to use that parameter's default.
            // Example: a body with only email and id gives -1 & ~0x2 & ~0x8 = -11, so created,
            // firstName, lastName, permissions and phone take their defaults.
            val localConstructor: Constructor<OwnerInfo> = constructorRef ?:
            OwnerInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Permissions::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, which only tells this constructor's
            // signature apart from the others.
            localConstructor.newInstance(created, email, firstName, id, lastName, permissions,
                    phone, mask0, null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: OwnerInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each key is written even when its property is null; the writer's null setting decides
        // whether that null reaches the output.
        writer.beginObject()
        writer.name("created")
        stringAdapter.toJson(writer, value_.created)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("last_name")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("permissions")
        permissionsAdapter.toJson(writer, value_.permissions)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.endObject()
    }
}
