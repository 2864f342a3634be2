/*
 * Converts one post entry between JSON and AdsModel.Data.Posts.Item. Construction is split in two:
 * createdAt, contents, labels, user and isReactEnable go through a constructor, while confused,
 * happy, isExpandHtml, isShowNew and sad are assigned afterwards on the built object. The bit mask
 * mask0 records whether isReactEnable was present. If it was, the plain constructor is called. If
 * not, a constructor taking the mask and a marker is found by reflection, cached, and used so that
 * the default for isReactEnable applies. Writing emits all ten keys.
 */
package com.elnevik.portia.data.ads

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class AdsModel_Data_Posts_ItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<AdsModel.Data.Posts.Item>() {
    @Volatile
    private var constructorRef: Constructor<AdsModel.Data.Posts.Item>? = null

    /**
     * Positions 0 to 9 here are the selectName results handled in fromJson. Only the first key,
     * created_at, differs from its property name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "created_at", "contents", "labels", "user",
        "isReactEnable",
        "confused",
        "happy",
        "isExpandHtml",
        "isShowNew",
        "sad"
    )

    private val createdAtAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "createdAt")

    private val contentsAdapter: JsonAdapter<List<AdsModel.Data.Posts.Item.Contents>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                AdsModel.Data.Posts.Item.Contents::class.java
            ),
            emptySet(), "contents"
        )

    private val labelsAdapter: JsonAdapter<List<AdsModel.Data.Posts.Item.Labels>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                AdsModel.Data.Posts.Item.Labels::class.java
            ),
            emptySet(), "labels"
        )

    /**
     * No null check follows this adapter in fromJson, so user may be JSON null or absent. In both
     * cases the constructor receives null.
     */
    private val userAdapter: JsonAdapter<AdsModel.Data.Posts.Item.User> =
        moshi.adapter(
            AdsModel.Data.Posts.Item.User::class.java,
            emptySet(), "user"
        )

    /**
     * The boxed Boolean type is used so a JSON null can be read and kept as null instead of being
     * rejected.
     */
    private val isReactEnableAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(), "isReactEnable"
        )

    /**
     * This adapter is also used for happy and sad, the other Int fields, on both read and write.
     */
    private val confusedAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "confused")

    /**
     * This adapter is also used for isShowNew.
     */
    private val isExpandHtmlAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isExpandHtml")

    override fun fromJson(reader: JsonReader): AdsModel.Data.Posts.Item {
        var createdAt: String? = null
        var contents: List<AdsModel.Data.Posts.Item.Contents>? = null
        var labels: List<AdsModel.Data.Posts.Item.Labels>? = null
        var user: AdsModel.Data.Posts.Item.User? = null
        var isReactEnable: Boolean? = null
        var confused: Int? = null
        var happy: Int? = null
        var isExpandHtml: Boolean? = null
        var isShowNew: Boolean? = null
        var sad: Int? = null
        // All 32 bits start set, which means every parameter governed by the mask takes its
        // default. Only bit 0x10, the fifth constructor parameter isReactEnable, is ever cleared
        // below.
        var mask0 = -1
        reader.beginObject()
        @Suppress("UnsafeCallOnNullableType", "UNCHECKED_CAST", "USELESS_CAST")
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    createdAt = createdAtAdapter.fromJson(reader)
                        ?: throw unexpectedNull("createdAt", "created_at", reader)
                1 ->
                    contents = contentsAdapter.fromJson(reader)
                        ?: throw unexpectedNull("contents", "contents", reader)
                2 ->
                    labels = labelsAdapter.fromJson(reader)
                        ?: throw unexpectedNull("labels", "labels", reader)
                // Unlike every other key in this loop, a JSON null here is accepted and stored as
                // null.
                3 ->
                    user = userAdapter.fromJson(reader)
                4 -> {
                    // An explicit null still clears the bit below, so null is passed to the
                    // constructor rather than its default.
                    isReactEnable = isReactEnableAdapter.fromJson(reader)
                    // Marks isReactEnable as present, so its constructor default is not used
                    @Suppress("UNUSED_CHANGED_VALUE")
                    mask0 = mask0 and 0x10.inv()
                }
                5 ->
                    confused = confusedAdapter.fromJson(reader)
                        ?: throw unexpectedNull("confused", "confused", reader)
                // happy reuses the Int adapter. A repeated key overwrites the earlier value, as
                // with every branch.
                6 ->
                    happy = confusedAdapter.fromJson(reader)
                        ?: throw unexpectedNull("happy", "happy", reader)
                7 -> {
                    isExpandHtml = isExpandHtmlAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "isExpandHtml",
                            "isExpandHtml",
                            reader
                        )
                }
                // isShowNew shares the Boolean adapter of isExpandHtml, and an explicit null still
                // throws.
                8 ->
                    isShowNew = isExpandHtmlAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "isShowNew",
                            "isShowNew", reader
                        )
                9 ->
                    sad = confusedAdapter.fromJson(reader)
                        ?: throw unexpectedNull("sad", "sad", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name must be skipped as well as the value, because selectName does not
                    // consume an unmatched name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffef is -1 with bit 0x10 cleared, that is -17, and it matches only when
        // isReactEnable appeared in the JSON. In that case every constructor argument is known and
        // the direct call is used.
        return (if (mask0 == 0xffffffef.toInt()) {
            AdsModel.Data.Posts.Item(
                createdAt = createdAt
                    ?: throw missingProperty(
                        "createdAt", "created_at", reader
                    ),
                contents = contents
                    ?: throw missingProperty("contents", "contents", reader),
                labels = labels
                    ?: throw missingProperty("labels", "labels", reader),
                user = user,
                isReactEnable = isReactEnable
            )
        } else {
            // This branch is reached when isReactEnable was absent. The lookup names the five
            // parameter types, then the primitive int mask, then the marker type. These must match
            // a declared Item constructor, or getDeclaredConstructor throws NoSuchMethodException.
            val constructorRef =
                (
                    this.constructorRef
                        ?: (
                            AdsModel.Data.Posts.Item::class.java.getDeclaredConstructor(
                                String::class.java,
                                List::class.java,
                                List::class.java,
                                AdsModel.Data.Posts.Item.User::class.java,
                                Boolean::class.javaObjectType,
                                Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER
                            ).also {
                                // The found constructor is stored so that later reads skip the
                                // reflective lookup.
                                this.constructorRef = it
                            }
                            )
                    )

            // The arguments follow the looked-up signature: the five values, then mask0 with bit
            // 0x10 still set so isReactEnable takes its default, then null for the marker. The
            // required-field checks run here as well, so a missing created_at, contents or labels
            // fails on both paths.
            constructorRef.newInstance(
                createdAt ?: throw missingProperty(
                    "createdAt", "created_at", reader
                ),
                contents ?: throw missingProperty("contents", "contents", reader),
                labels ?: throw missingProperty("labels", "labels", reader),
                user,
                isReactEnable,
                mask0,
                @Suppress("UnsafeCallOnNullableType")
                null
            ) as AdsModel.Data.Posts.Item
        }).apply {
            // These properties are not constructor parameters. A value read from JSON overwrites
            // the field, while an absent key keeps whatever value the new instance already holds.
            this.confused = confused ?: this.confused
            this.happy = happy ?: this.happy
            this.isExpandHtml = isExpandHtml ?: this.isExpandHtml
            this.isShowNew = isShowNew ?: this.isShowNew
            this.sad = sad ?: this.sad
        }
    }

    override fun toJson(writer: JsonWriter, value: AdsModel.Data.Posts.Item?) {
        // A null value is refused. Callers that need JSON null must use nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // All ten keys are always written, including user and isReactEnable, whose values can be
        // null.
        writer.beginObject()
        writer.name("created_at")
        createdAtAdapter.toJson(writer, value.createdAt)
        writer.name("contents")
        contentsAdapter.toJson(writer, value.contents)
        writer.name("labels")
        labelsAdapter.toJson(writer, value.labels)
        writer.name("user")
        userAdapter.toJson(writer, value.user)
        writer.name("isReactEnable")
        isReactEnableAdapter.toJson(writer, value.isReactEnable)
        writer.name("confused")
        confusedAdapter.toJson(writer, value.confused)
        writer.name("happy")
        confusedAdapter.toJson(writer, value.happy)
        writer.name("isExpandHtml")
        isExpandHtmlAdapter.toJson(writer, value.isExpandHtml)
        writer.name("isShowNew")
        isExpandHtmlAdapter.toJson(writer, value.isShowNew)
        writer.name("sad")
        confusedAdapter.toJson(writer, value.sad)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("AdsModel.Data.Posts.Item").append(')')
    }
}
