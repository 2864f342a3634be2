/*
 * Maps MerchantResponse.Merchant to and from a JSON object with fifteen known keys. Five shared
 * adapters, resolved from Moshi in the constructor, cover the value kinds: strings, an untyped
 * value, ints, a boolean and a list of permissions. While scanning, fromJson fills one nullable
 * local per key, then passes them all by name to the Merchant constructor. toJson writes the keys
 * back in the options order.
 */
package com.elnevik.portia.data.merchant

import com.elnevik.portia.data.merchant.MerchantResponse.Merchant
import com.elnevik.portia.data.merchant.MerchantResponse.Merchant.Permissions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class MerchantResponse_MerchantJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Merchant>() {
  /**
   * Indexes 0 to 14 match the when branches in fromJson. Inserting a name shifts every later
   * index, so the list and the branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("country", "created_at", "email",
      "email_verified_at", "first_name", "id", "is_owner", "is_vetrina", "last_name", "permissions",
      "phone", "updated_at", "vetrina_tenant_id", "vetrina_token", "vetrina_user_id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "country")

  /**
   * With Any as the target, Moshi's generic reader returns a Map for an object, a List for an
   * array, a String, a Double for any number, a Boolean or null. email_verified_at is therefore
   * kept without a fixed type.
   */
  private val nullableAnyAdapter: JsonAdapter<Any?> =
      moshi.adapter(Any::class.java, emptySet(), "emailVerifiedAt")

  /**
   * This adapter is shared by id, is_vetrina, vetrina_tenant_id and vetrina_user_id. Each must be
   * a JSON integer or null: a boolean or a fractional number such as 1.5 makes it throw
   * JsonDataException.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isOwner")

  /**
   * Types.newParameterizedType builds the List<Permissions> type, so Moshi supplies its collection
   * adapter. That adapter reads a JSON array and hands each element to the Permissions adapter.
   */
  private val nullableListOfPermissionsAdapter: JsonAdapter<List<Permissions>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Permissions::class.java), emptySet(),
      "permissionsList")

  public override fun fromJson(reader: JsonReader): Merchant {
    var country: String? = null
    var createdAt: String? = null
    var email: String? = null
    var emailVerifiedAt: Any? = null
    var firstName: String? = null
    var id: Int? = null
    var isOwner: Boolean? = null
    var isVetrina: Int? = null
    var lastName: String? = null
    var permissionsList: List<Permissions>? = null
    var phone: String? = null
    var updatedAt: String? = null
    var vetrinaTenantId: Int? = null
    var vetrinaToken: String? = null
    var vetrinaUserId: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped with their whole value. A key that appears twice keeps its last
      // value, and a missing key stays null in the result.
      when (reader.selectName(this.options)) {
        0 -> country = this.nullableStringAdapter.fromJson(reader)
        1 -> createdAt = this.nullableStringAdapter.fromJson(reader)
        2 -> email = this.nullableStringAdapter.fromJson(reader)
        3 -> emailVerifiedAt = this.nullableAnyAdapter.fromJson(reader)
        4 -> firstName = this.nullableStringAdapter.fromJson(reader)
        5 -> id = this.nullableIntAdapter.fromJson(reader)
        6 -> isOwner = this.nullableBooleanAdapter.fromJson(reader)
        7 -> isVetrina = this.nullableIntAdapter.fromJson(reader)
        8 -> lastName = this.nullableStringAdapter.fromJson(reader)
        9 -> permissionsList = this.nullableListOfPermissionsAdapter.fromJson(reader)
        10 -> phone = this.nullableStringAdapter.fromJson(reader)
        11 -> updatedAt = this.nullableStringAdapter.fromJson(reader)
        12 -> vetrinaTenantId = this.nullableIntAdapter.fromJson(reader)
        13 -> vetrinaToken = this.nullableStringAdapter.fromJson(reader)
        14 -> vetrinaUserId = this.nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are passed by name, so their order here differs from the constructor's order
    // without any effect.
    return Merchant(
      id = id,
      firstName = firstName,
      lastName = lastName,
      email = email,
      phone = phone,
      country = country,
      vetrinaToken = vetrinaToken,
      vetrinaTenantId = vetrinaTenantId,
      vetrinaUserId = vetrinaUserId,
      isVetrina = isVetrina,
      emailVerifiedAt = emailVerifiedAt,
      createdAt = createdAt,
      updatedAt = updatedAt,
      permissionsList = permissionsList,
      isOwner = isOwner
    )
  }

  /**
   * Passing null throws; the nullSafe wrapper named in the message is the way to write a null
   * Merchant. Null properties still get their names written, and the writer's serializeNulls
   * setting decides whether they appear.
   */
  public override fun toJson(writer: JsonWriter, value: Merchant?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country")
    this.nullableStringAdapter.toJson(writer, value.country)
    writer.name("created_at")
    this.nullableStringAdapter.toJson(writer, value.createdAt)
    writer.name("email")
    this.nullableStringAdapter.toJson(writer, value.email)
    writer.name("email_verified_at")
    this.nullableAnyAdapter.toJson(writer, value.emailVerifiedAt)
    writer.name("first_name")
    this.nullableStringAdapter.toJson(writer, value.firstName)
    writer.name("id")
    this.nullableIntAdapter.toJson(writer, value.id)
    writer.name("is_owner")
    this.nullableBooleanAdapter.toJson(writer, value.isOwner)
    writer.name("is_vetrina")
    this.nullableIntAdapter.toJson(writer, value.isVetrina)
    writer.name("last_name")
    this.nullableStringAdapter.toJson(writer, value.lastName)
    writer.name("permissions")
    this.nullableListOfPermissionsAdapter.toJson(writer, value.permissionsList)
    writer.name("phone")
    this.nullableStringAdapter.toJson(writer, value.phone)
    writer.name("updated_at")
    this.nullableStringAdapter.toJson(writer, value.updatedAt)
    writer.name("vetrina_tenant_id")
    this.nullableIntAdapter.toJson(writer, value.vetrinaTenantId)
    writer.name("vetrina_token")
    this.nullableStringAdapter.toJson(writer, value.vetrinaToken)
    writer.name("vetrina_user_id")
    this.nullableIntAdapter.toJson(writer, value.vetrinaUserId)
    writer.endObject()
  }

  /**
   * The capacity only sizes the builder's starting buffer; the result is this adapter's label for
   * debugging.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(")
      append("MerchantResponse.Merchant")
      append(')')
    }
}
