package com.elnevik.portia.data.ads

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An announcements page: {"data":{"posts":{"count","list","page","pages"}}}.
 */
@JsonClass(generateAdapter = true)
data class AdsModel(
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
            val count: Int,
            @Json(name = "list")
            val list: List<Item>,
            @Json(name = "page")
            val page: Int,
            @Json(name = "pages")
            val pages: Int
        ) {

            /**
             * A post. The reaction counts and the two display flags are not constructor
             * parameters: they keep these values unless the JSON has them.
             */
            @JsonClass(generateAdapter = true)
            data class Item(
                @Json(name = "created_at")
                var createdAt: String,
                @Json(name = "contents")
                val contents: List<Contents>,
                @Json(name = "labels")
                val labels: List<Labels>,
                @Json(name = "user")
                val user: User?,
                @Json(name = "isReactEnable")
                var isReactEnable: Boolean? = true
            ) {
                var confused: Int = 0
                var happy: Int = 0
                var sad: Int = 0
                var isExpandHtml: Boolean = false
                var isShowNew: Boolean = false

                @JsonClass(generateAdapter = true)
                data class Contents(
                    @Json(name = "body")
                    val body: String,
                    @Json(name = "post_id")
                    val postId: String,
                    @Json(name = "title")
                    val title: String,
                    @Json(name = "locale_id")
                    val localeId: String
                )

                @JsonClass(generateAdapter = true)
                data class Labels(
                    @Json(name = "label")
                    val label: Label
                ) {

                    @JsonClass(generateAdapter = true)
                    data class Label(
                        @Json(name = "color")
                        val color: String,
                        @Json(name = "id")
                        val id: String,
                        @Json(name = "name")
                        val name: String
                    )
                }

                @JsonClass(generateAdapter = true)
                data class User(
                    @Json(name = "avatar")
                    val avatar: String,
                    @Json(name = "display_name")
                    val displayName: String,
                    @Json(name = "id")
                    val id: String
                )
            }
        }
    }
}
