package com.elnevik.portia.data.orders.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The data class that represents the pagination object for Orders
 * request
 *
 * @param total The remote total item number for Orders request
 * @param count The remote item count
 * @param perPage The remote per_page count
 * @param currentPage The remote current page
 * @param totalPages The remote total number of pages
 */
@JsonClass(generateAdapter = true)
data class Pagination(
    @Json(name = "total") val total: Int,
    @Json(name = "count") val count: Int,
    @Json(name = "per_page") val perPage: Int,
    @Json(name = "current_page") val currentPage: Int,
    @Json(name = "total_pages") val totalPages: Int
) {
    /**
     * True only when current_page equals total_pages, e.g. page 3 of 3. A response with
     * total_pages 0 and current_page 1 is never the last page.
     */
    val isLastPage: Boolean get() = currentPage == totalPages
}
