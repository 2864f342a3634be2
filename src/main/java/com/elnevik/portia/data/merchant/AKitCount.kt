/*
 * Models the nested JSON shape {"data":{"posts":{"count":n}}}, where every level has no default
 * and must be present and non-null.
 */
package com.elnevik.portia.data.merchant

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AKitCount(
    @Json(name = "data")
    val data: Data
) {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "posts")
        val posts: Posts
    ) {

        @JsonClass(generateAdapter = true)
        data class Posts(
            @Json(name = "count")
            val count: Int
        )
    }
}
