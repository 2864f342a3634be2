/*
 * Converts the JSON object for a post item's user to and from AdsModel.Data.Posts.Item.User with
 * Moshi, mapping the keys avatar, display_name and id onto three non-null strings. fromJson walks
 * the object once, matches each key against the options table, and decodes every value with one
 * shared String adapter. It builds the user only after endObject. toJson writes the same three
 * keys in a fixed order.
 */
package com.elnevik.portia.data.ads

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdsModel_Data_Posts_Item_UserJsonAdapter(moshi: Moshi) :
    JsonAdapter<AdsModel.Data.Posts.Item.User>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("avatar", "display_name", "id")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "avatar")

    override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(").append("AdsModel.Data.Posts.Item.User")
            append(')')
        }

    override fun fromJson(reader: JsonReader): AdsModel.Data.Posts.Item.User {
        reader.beginObject()
        var avatar: String? = null
        var displayName: String? = null
        var id: String? = null
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key, which is
            // skipped together with its value; a repeated key overwrites the earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null fails here at once with unexpectedNull, while an absent key is
                    // caught only after the loop by missingProperty.
                    avatar = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("avatar", "avatar",
                            reader)
                }
                1 -> {
                    displayName = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("displayName", "display_name",
                            reader)
                }
                2 -> {
                    id = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
            }
        }
        reader.endObject()
        // For example, {"avatar":"a","id":"7"} reaches this point with displayName still null and
        // throws missingProperty for display_name.
        val result = AdsModel.Data.Posts.Item.User(
            avatar = avatar ?: throw Util.missingProperty("avatar", "avatar", reader),
            displayName = displayName ?: throw Util.missingProperty("displayName", "display_name",
                reader),
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, user: AdsModel.Data.Posts.Item.User?) {
        if (user == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("avatar")
        this.stringAdapter.toJson(writer, user.avatar)
        writer.name("display_name")
        this.stringAdapter.toJson(writer, user.displayName)
        writer.name("id")
        this.stringAdapter.toJson(writer, user.id)
        writer.endObject()
    }
}
