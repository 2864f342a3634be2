/*
 * Wraps a payload of type T with a success flag, an errors list and a message, and success
 * defaults to true when it is not given.
 */
package com.elnevik.portia.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenericResponse<T>(
  @Json(name = "success") val success: Boolean = true,
  @Json(name = "errors") val errors: List<Any>?,
  @Json(name = "data") val data: T,
  @Json(name = "message") val message: String?
)
