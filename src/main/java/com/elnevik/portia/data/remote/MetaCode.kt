/*
 * Holds a status code, a message and a validation map, each nullable so that any of them may be
 * missing.
 */
package com.elnevik.portia.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaCode(
  @Json(name = "code") val code: Int?,
  @Json(name = "message") val message: String?,
  @Json(name = "validation") val validation: Map<String, Any>?
)
