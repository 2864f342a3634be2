package com.elnevik.portia.data.ads

import com.elnevik.portia.R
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
                // The three reaction icons (drawable ids); a reaction swaps one for its colored form.
                var confused: Int = R.drawable.ic_react_neutral
                var happy: Int = R.drawable.ic_react_happy
                var sad: Int = R.drawable.ic_react_sad
                var isExpandHtml: Boolean = false
                var isShowNew: Boolean = false

                // The names the view model, the row binding and LandaBex use for the fields above.
                var happyIcon: Int get() = happy; set(value) { happy = value }
                var confusedIcon: Int get() = confused; set(value) { confused = value }
                var sadIcon: Int get() = sad; set(value) { sad = value }
                var isNew: Boolean get() = isShowNew; set(value) { isShowNew = value }
                var isExpanded: Boolean get() = isExpandHtml; set(value) { isExpandHtml = value }
                var canReact: Boolean get() = isReactEnable != false; set(value) { isReactEnable = value }
                /** True once a reaction was sent, which turns reacting off. */
                val reacted: Boolean get() = isReactEnable == false
                /** Feedback shown under the post; the posts query does not ask for any. */
                var feedbacks: List<Feedback> = emptyList()

                /** The post's id, which every language version of it carries. */
                fun postId(): String = contents[0].postId
                val id: String get() = postId()

                data class Feedback(val data: Text) {
                    data class Text(val text: String)
                }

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
                ) {
                    val language: String get() = localeId
                }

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
