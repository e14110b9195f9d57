/*
 * Holds one parsed video entry: id, type, position and url element.
 */
package com.jalvivo.obvibex.datacontentbuilder.dto

import app.cache.limit.ExpiryLimit
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Video block. Its order is the ExpiryLimit limit.
 */
@JsonClass(generateAdapter = true)
data class VideoContentDto(
    @Json(name = "id") val id: String,
    @Json(name = "type") val type: String,
    @Json(name = "order") val order: Int,
    @Json(name = "element") val element: VideoElementDto
) : ExpiryLimit(0) {
    /**
     * Read from order each time: order 5 gives limit 5, not the 0 given to ExpiryLimit.
     */
    override val limit: Int
        get() = order
}
