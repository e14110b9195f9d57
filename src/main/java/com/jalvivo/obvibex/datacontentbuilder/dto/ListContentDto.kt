/*
 * Holds a list content block (id, type, order and a nested list element) mapped to same-named JSON
 * keys, and reports its order as the inherited limit.
 */
package com.jalvivo.obvibex.datacontentbuilder.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.cache.limit.ExpiryLimit

@JsonClass(generateAdapter = true)
data class ListContentDto(
        @Json(name = "id") val id: String,
        @Json(name = "type") val type: String,
        @Json(name = "order") val order: Int,
        @Json(name = "element") val element: ListElementDto
) : ExpiryLimit(0) {
    override val limit: Int
        get() = order
}
