/*
 * Holds the "next_id" value from a JSON body, which is null when the key is missing or null.
 */
package com.elnevik.portia.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pagination(@Json(name = "next_id") val nextId: String?)
