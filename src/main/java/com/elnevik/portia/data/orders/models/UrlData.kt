/*
 * Three optional link strings, each defaulting to null when its key is absent during decoding by
 * UrlDataJsonAdapter.
 */
package com.elnevik.portia.data.orders.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UrlData(
        @Json(name = "link")
        val link: String? = null,

        @Json(name = "share_link")
        val shareLink: String? = null,

        @Json(name = "image")
        val image: String? = null
)
