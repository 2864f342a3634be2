package com.elnevik.portia.data.merchant

import internal.Util
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi

class AccountModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AccountModel>() {
    /**
     * isCurrentUser has no name here. It is never read or written, so the constructor below leaves
     * it false.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.a("storeName", "email", "password")
    /**
     * A single String adapter serves all three fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.d(String::class.java, emptySet(), "storeName")

    override fun b(reader: JsonReader): AccountModel {
        reader.d()
        var storeName: String? = null
        var email: String? = null
        var password: String? = null
        while (reader.q()) {
            when (reader.e0(options)) {
                -1 -> {
                    reader.g0()
                    reader.h0()
                }
                // A JSON null for any field throws, because no field has a default.
                0 -> storeName = stringAdapter.b(reader)
                    ?: throw Util.n("storeName", "storeName", reader)

                1 -> email = stringAdapter.b(reader) ?: throw Util.n("email", "email", reader)

                2 -> password = stringAdapter.b(reader)
                    ?: throw Util.n("password", "password", reader)

            }
        }
        reader.h()
        // Any field still null here never appeared, and it throws before an AccountModel is built.
        return AccountModel(storeName =
        storeName ?: throw Util.g("storeName", "storeName", reader), email =
        email ?: throw Util.g("email", "email", reader), password =
        password ?: throw Util.g("password", "password", reader))
    }

    override fun f(writer: JsonWriter, value_: AccountModel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.d()
        writer.F("storeName")
        stringAdapter.f(writer, value_.storeName)
        writer.F("email")
        stringAdapter.f(writer, value_.email)
        writer.F("password")
        stringAdapter.f(writer, value_.password)
        writer.k()
    }

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("AccountModel")
            .append(')')
    }
}
