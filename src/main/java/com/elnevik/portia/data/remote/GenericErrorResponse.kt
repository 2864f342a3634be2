/*
 * Holds an error body with an optional "meta" object and an optional "errors" map, either of which
 * may be absent.
 */
package com.elnevik.portia.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GenericErrorResponse(
  @Json(name = "meta") val meta: MetaCode?,
  @Json(name = "errors") val errorValidation: Map<String, Any>?
)
