/*
 * Body of a contact-us request; every field is nullable, the strings default to empty and images
 * and video default to null.
 */
package com.elnevik.portia.data.contactus

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactUsRequest(

    @Json(name = "description")
    val description: String? = "",
    @Json(name = "images")
    val images: List<Image>? = null,
    @Json(name = "phone_number")
    val phoneNumber: String? = "",
    @Json(name = "type")
    val type: String? = "",
    @Json(name = "video")
    val video: Video? = null
)
