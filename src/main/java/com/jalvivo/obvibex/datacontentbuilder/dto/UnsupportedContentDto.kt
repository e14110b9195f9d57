/*
 * Keeps only the id and position of a content entry, returning that position as its ExpiryLimit
 * limit.
 */
package com.jalvivo.obvibex.datacontentbuilder.dto

import app.cache.limit.ExpiryLimit
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UnsupportedContentDto(
        @Json(name = "id") val id: String,
        @Json(name = "order") val order: Int
) : ExpiryLimit(0) {
    override val limit: Int
        get() = order
}
