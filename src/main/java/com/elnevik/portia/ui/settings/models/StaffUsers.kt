/*
 * Holds one staff user record with its list of permission entries, parsed from JSON by the Moshi
 * adapters and able to be flattened into an Android Parcel. StaffUsers and Permissions both write
 * their fields in a fixed order and rebuild themselves by reading in that same order. Before each
 * nullable Boolean or list they write an int flag, 0 or 1, that marks whether a value follows.
 * Strings need no flag because Parcel.writeString stores null itself.
 */
package com.elnevik.portia.ui.settings.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StaffUsers(
    @Json(name = "created")
    val created: String?,
    @Json(name = "email")
    val email: String?,
    @Json(name = "first_name")
    val firstName: String?,
    @Json(name = "id")
    val id: String?,
    @Json(name = "is_owner")
    val isOwner: Boolean?,
    @Json(name = "last_name")
    val lastName: String?,
    @Json(name = "permissions")
    val permissionsList: List<Permissions>?,
    @Json(name = "phone")
    val phone: String?
) : Parcelable {

    /**
     * Nulls become empty text but the space between them stays, so firstName "Ana" with lastName
     * null gives "Ana " and two nulls give a single space.
     */
    fun fullName(): String = "${this.firstName.orEmpty()} ${this.lastName.orEmpty()}"

    /**
     * value is a var, so a Permissions entry can be switched in place after it is built.
     */
    @JsonClass(generateAdapter = true)
    data class Permissions(
        @Json(name = "label")
        val label: String?,
        @Json(name = "value")
        var value: Boolean?,
        @Json(name = "name")
        val name: String?
    ) : Parcelable {

        /**
         * Reads label, then the null flag, then the Boolean only when the flag is nonzero, then
         * name, in the same order writeToParcel below uses.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(label)
            parcel.writeInt(if (value == null) 0 else 1)
            if (value != null) {
                parcel.writeInt(if (value!!) 1 else 0)
            }
            parcel.writeString(name)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Permissions> =
                object : Parcelable.Creator<Permissions> {
                    override fun createFromParcel(parcel: Parcel): Permissions =
                        Permissions(parcel)

                    override fun newArray(size: Int): Array<Permissions?> = arrayOfNulls(size)
                }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The order here must match StaffUsersCreator.createFromParcel field for field, because adding
     * or moving a write without the matching read shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(created)
        parcel.writeString(email)
        parcel.writeString(firstName)
        parcel.writeString(id)
        if (isOwner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isOwner) 1 else 0)
        }
        parcel.writeString(lastName)
        if (permissionsList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The items follow the size with no flag of their own, each written through
            // Permissions.writeToParcel, so a list of two entries becomes 1, 2 and then both
            // entries.
            parcel.writeInt(permissionsList.size)
            for (item in permissionsList) {
                item.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(phone)
    }

    private class StaffUsersCreator : Parcelable.Creator<StaffUsers> {
        override fun createFromParcel(parcel: Parcel): StaffUsers {
            return StaffUsers(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    parcel.readInt() != 0
                } else {
                    null
                },
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val array = ArrayList<Permissions>(size)
                    repeat(size) {
                        array.add(Permissions.CREATOR.createFromParcel(parcel))
                    }
                    array
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StaffUsers?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaffUsers> = StaffUsersCreator()
    }
}
