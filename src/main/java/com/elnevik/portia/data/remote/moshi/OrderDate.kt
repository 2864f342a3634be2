package com.elnevik.portia.data.remote.moshi

import com.squareup.moshi.JsonQualifier

/**
 * Marks an order date that the server sends in UTC form such as `"2021-07-21T15:41:49.000000000Z"`.
 * [OrderDateAdapter] turns it into the `dd/MM/yyyy, HH:mm a` format and shifts it by a stored
 * offset in seconds.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class OrderDate
