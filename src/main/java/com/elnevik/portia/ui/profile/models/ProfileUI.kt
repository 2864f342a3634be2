/*
 * Holds a full name, an email and a store name, each defaulting to empty.
 */
package com.elnevik.portia.ui.profile.models

data class ProfileUI(
    val fullName: String = "",
    val email: String = "",
    val storeName: String = ""
)
