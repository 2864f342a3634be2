/*
 * Reads and writes GenericResponse<T> for one concrete T, taking the adapter for "data" from the
 * single type argument Moshi passes in. fromJson fills local variables while it walks the object.
 * If "success" was read, it then builds the result through the plain constructor. If not, it uses
 * the constructor Kotlin adds for default arguments, so success falls back to true. "data" must be
 * present and non-null, and the other keys are optional.
 */
package com.elnevik.portia.data.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class GenericResponseJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<GenericResponse<T>>() {
  /**
   * Moshi passes one Type per type parameter, and GenericResponse has only T, so any other count
   * is rejected here before types[0] is used below.
   */
  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("success", "errors", "data",
      "message")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "success")

  private val errorsAdapter: JsonAdapter<List<Any>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java,
      Any::class.java), emptySet(), "errors")

  private val dataAdapter: JsonAdapter<T> = moshi.adapter<T>(types[0], emptySet(), "data")

  private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

  @Volatile
  private var constructorRef: Constructor<GenericResponse<T>>? = null

  override fun fromJson(reader: JsonReader): GenericResponse<T> {
    var success: Boolean = false
    var errors: List<Any>? = null
    var data_: T? = null
    var message: String? = null
    // Each set bit marks a parameter whose default should be used, and -1 starts with every bit
    // set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success",
              reader)
          // Clear the bit of "success" so its default is not applied.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> errors = errorsAdapter.fromJson(reader)
        2 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        3 -> message = messageAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, a body containing "success" ends with mask0 equal to 0xfffffffe, so the plain
    // constructor is used. Without that key, mask0 stays -1 and bit 0 is still set, so the default
    // of true replaces the false held in success.
    return if (mask0 == 0xfffffffe.toInt()) {
      GenericResponse(
          success = success,
          errors = errors,
          data = data_ ?: throw Util.missingProperty("data_", "data", reader),
          message = message
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GenericResponse<T>> = this.constructorRef ?:
          (GenericResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          List::class.java, Object::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<GenericResponse<T>>).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          success,
          errors,
          data_ ?: throw Util.missingProperty("data_", "data", reader),
          message,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: GenericResponse<T>?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.name("errors")
    errorsAdapter.toJson(writer, value.errors)
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.name("message")
    messageAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("GenericResponse").append(')')
    }
}
