/*
 * Maps StaffUsers to and from a JSON object with eight keys, each of them nullable. fromJson
 * starts every field at null and walks the object's keys. It matches each key against options by
 * position, hands the value to the adapter for that field's type, and builds StaffUsers once the
 * object closes. toJson writes all eight keys in a fixed order. Three adapters are shared: one for
 * every String field, one for the Boolean and one for the permissions list.
 */
package com.elnevik.portia.ui.settings.models

import com.elnevik.portia.ui.settings.models.StaffUsers.Permissions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class StaffUsersJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StaffUsers>() {
    /**
     * The order of these names fixes the indices 0 to 7 tested in fromJson, so reordering one
     * without the other sends values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("created", "email", "first_name", "id",
            "is_owner", "last_name", "permissions", "phone")

    /**
     * Used for all six String fields; the field name passed here labels errors and does not limit
     * which fields use the adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "created",
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "isOwner",
    )

    /**
     * Resolves a List adapter whose elements go through the Permissions adapter, so each entry of
     * the JSON array becomes one Permissions.
     */
    private val nullableListOfNullablePermissionsAdapter:
        JsonAdapter<List<Permissions>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            Permissions::class.java), emptySet(), "permissionsList")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("StaffUsers").append(')')
    }

    override fun fromJson(reader: JsonReader): StaffUsers {
        var created: String? = null
        var email: String? = null
        var firstName: String? = null
        var id: String? = null
        var isOwner: Boolean? = null
        var lastName: String? = null
        var permissionsList: List<Permissions>? = null
        var phone: String? = null
        reader.beginObject()
        // Keys may come in any order: a missing key leaves its field null, a repeated key keeps
        // the last value, and unknown keys are skipped.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> created = nullableStringAdapter.fromJson(reader)
                1 -> email = nullableStringAdapter.fromJson(reader)
                2 -> firstName = nullableStringAdapter.fromJson(reader)
                3 -> id = nullableStringAdapter.fromJson(reader)
                4 -> isOwner = nullableBooleanAdapter.fromJson(reader)
                5 -> lastName = nullableStringAdapter.fromJson(reader)
                6 -> permissionsList = nullableListOfNullablePermissionsAdapter.fromJson(reader)
                7 -> phone = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StaffUsers(
            created = created,
            email = email,
            firstName = firstName,
            id = id,
            isOwner = isOwner,
            lastName = lastName,
            permissionsList = permissionsList,
            phone = phone,
        )
    }

    override fun toJson(writer: JsonWriter, value: StaffUsers?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("created")
        nullableStringAdapter.toJson(writer, value.created)
        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("is_owner")
        nullableBooleanAdapter.toJson(writer, value.isOwner)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("permissions")
        nullableListOfNullablePermissionsAdapter.toJson(writer, value.permissionsList)
        writer.name("phone")
        nullableStringAdapter.toJson(writer, value.phone)
        writer.endObject()
    }
}
