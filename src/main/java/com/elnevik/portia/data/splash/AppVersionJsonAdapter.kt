/*
 * Converts AppVersion to and from a JSON object, using one nullable string adapter for both
 * version fields. fromJson accepts the fields in any order and skips unknown names. It never fails
 * on a missing or null field, because both default to null. toJson writes both fields in a fixed
 * order.
 */
package com.elnevik.portia.data.splash

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AppVersionJsonAdapter(moshi: Moshi) : JsonAdapter<AppVersion>() {

  private val options: JsonReader.Options =
      JsonReader.Options.of("maximum_version", "minimum_version")

  /**
   * One adapter serves both fields because they share the same nullable string type.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "maximumVersion")

  override fun fromJson(reader: JsonReader): AppVersion {
    reader.beginObject()
    var maximumVersion: String? = null
    var minimumVersion: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> maximumVersion = nullableStringAdapter.fromJson(reader)
        1 -> minimumVersion = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name: skip it together with its value
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AppVersion(
        maximumVersion = maximumVersion,
        minimumVersion = minimumVersion
    )
  }

  override fun toJson(writer: JsonWriter, appVersion: AppVersion?) {
    if (appVersion == null) {
      // Only a non-null root is written here, so nullable values need nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("maximum_version")
    nullableStringAdapter.toJson(writer, appVersion.maximumVersion)
    writer.name("minimum_version")
    nullableStringAdapter.toJson(writer, appVersion.minimumVersion)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("AppVersion").append(')')
  }
}
