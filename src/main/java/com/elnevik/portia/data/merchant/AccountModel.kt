/*
 * Holds a store name, email and password, and its identity rests only on email: instances with
 * equal emails compare equal and hash alike whatever their other fields, and isCurrentUser stays
 * out of JSON.
 */
package com.elnevik.portia.data.merchant

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AccountModel(
    val storeName: String,
    val email: String,
    val password: String,
    @Transient
    var isCurrentUser: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        return other != null && other is AccountModel && other.email == this.email
    }

    override fun hashCode(): Int {
        return email.hashCode()
    }

    override fun toString(): String {
        return "AccountModel(storeName=$storeName, email=$email, password=$password, isCurrentUser=$isCurrentUser)"
    }
}
