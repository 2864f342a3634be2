/*
 * Converts DriverInfo to and from JSON using Moshi's streaming reader and writer. fromJson matches
 * each key against a fixed options table and hands the value to a shared String or Boolean
 * adapter. Meanwhile a bit mask records whether hideTrackingBtn was present. If it was, the
 * primary constructor is called. If not, a Kotlin default-argument constructor fills in its
 * default; that constructor is found by reflection once and then cached. toJson writes all eight
 * keys in a fixed order.
 */
package com.elnevik.portia.data.orders.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DriverInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DriverInfo>() {
  /**
   * Key order must match the branch indexes in fromJson, because selectName returns a key's
   * position in this list. Reordering names without reordering branches would put values into the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "phone", "name",
      "photo", "rate", "tracking_id", "tracking_url", "hideTrackingBtn")

  /**
   * One adapter is shared by all seven string fields.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * The boxed Boolean type lets a JSON null be read into the nullable hideTrackingBtn.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "hideTrackingBtn")

  /**
   * Holds the default-argument constructor, looked up on first need. Volatile makes a stored
   * reference visible to other threads; concurrent first calls may each do the lookup, and any
   * result works.
   */
  @Volatile
  private var constructorRef: Constructor<DriverInfo>? = null

  override fun fromJson(reader: JsonReader): DriverInfo {
    var id: String? = null
    var phone: String? = null
    var name: String? = null
    var photo: String? = null
    var rate: String? = null
    var trackingId: String? = null
    var trackingUrl: String? = null
    var hideTrackingBtn: Boolean? = null
    // A set bit means the matching constructor parameter was absent. Bit 7 (0x80) stands for
    // hideTrackingBtn, the eighth parameter and the only one with a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)
        1 -> phone = stringAdapter.fromJson(reader)
        2 -> name = stringAdapter.fromJson(reader)
        3 -> photo = stringAdapter.fromJson(reader)
        4 -> rate = stringAdapter.fromJson(reader)
        5 -> trackingId = stringAdapter.fromJson(reader)
        6 -> trackingUrl = stringAdapter.fromJson(reader)
        7 -> {
          hideTrackingBtn = booleanAdapter.fromJson(reader)
          // Marks hideTrackingBtn as present so its default is not applied.
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff7f means only bit 7 was cleared, so hideTrackingBtn was read. In that case a present
    // JSON null is passed on as null and is not replaced by false.
    return if (mask0 == 0xffffff7f.toInt()) {
      DriverInfo(
          id = id,
          phone = phone,
          name = name,
          photo = photo,
          rate = rate,
          trackingId = trackingId,
          trackingUrl = trackingUrl,
          hideTrackingBtn = hideTrackingBtn
      )
    } else {
      // The signature is the eight properties plus the Int mask and DefaultConstructorMarker that
      // Kotlin adds to constructors with default values.
      val localConstructor: Constructor<DriverInfo> = this.constructorRef ?:
          DriverInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
              kotlin.jvm.internal.DefaultConstructorMarker::class.java)
              .also { this.constructorRef = it }
      // If mask0 is still -1, bit 7 is set, so this constructor ignores the passed null and uses
      // false. For example, {"id":"5"} yields id "5", hideTrackingBtn false and every other field
      // null.
      localConstructor.newInstance(
          id,
          phone,
          name,
          photo,
          rate,
          trackingId,
          trackingUrl,
          hideTrackingBtn,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every key, including null values; whether nulls actually appear in the output depends
   * on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: DriverInfo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("phone")
    stringAdapter.toJson(writer, value.phone)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("photo")
    stringAdapter.toJson(writer, value.photo)
    writer.name("rate")
    stringAdapter.toJson(writer, value.rate)
    writer.name("tracking_id")
    stringAdapter.toJson(writer, value.trackingId)
    writer.name("tracking_url")
    stringAdapter.toJson(writer, value.trackingUrl)
    writer.name("hideTrackingBtn")
    booleanAdapter.toJson(writer, value.hideTrackingBtn)
    writer.endObject()
  }

  /**
   * Returns fixed text naming the adapter and model, useful in logs and errors.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("DriverInfo").append(')') }
}
