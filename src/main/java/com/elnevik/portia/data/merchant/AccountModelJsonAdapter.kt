/*
 * Maps AccountModel to a JSON object with storeName, email and password, and one Moshi string
 * adapter serves all three. isCurrentUser is neither read nor written, so every parsed model
 * starts with its default false. Every key is required and must hold a non-null string.
 */
package com.elnevik.portia.data.merchant

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AccountModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountModel>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("storeName", "email", "password")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "storeName")

    override fun fromJson(reader: JsonReader): AccountModel {
        reader.beginObject()
        var storeName: String? = null
        var email: String? = null
        var password: String? = null
        // Unrecognised keys, isCurrentUser among them, are skipped, and a repeated key keeps its
        // last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null value throws immediately instead of waiting for the missing-key checks
                // after endObject.
                0 -> storeName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("storeName", "storeName", reader)

                1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)

                2 -> password = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("password", "password", reader)

            }
        }
        reader.endObject()
        // The missing-key checks run in argument order, so JSON lacking both storeName and email
        // reports storeName first.
        return AccountModel(storeName =
        storeName ?: throw Util.missingProperty("storeName", "storeName", reader), email =
        email ?: throw Util.missingProperty("email", "email", reader), password =
        password ?: throw Util.missingProperty("password", "password", reader))
    }

    override fun toJson(writer: JsonWriter, value_: AccountModel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Keys are written in the same order in which the options list declares them.
        writer.beginObject()
        writer.name("storeName")
        stringAdapter.toJson(writer, value_.storeName)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("AccountModel")
            .append(')')
    }
}
