package com.elnevik.portia.data.orders.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The data class that represents the json response data for Orders
 * request
 *
 * @param orders A list of [Order]
 * @param pagination The remote pagination result
 */
@JsonClass(generateAdapter = true)
data class OrdersResponse(
    @Json(name = "content") val orders: List<Order>,
    @Json(name = "pagination") val pagination: Pagination
)
