/*
 * Holds one image entry read from JSON: an id, a type, a position and a nested ImageElementDto
 * carrying the url and size.
 */
package com.jalvivo.obvibex.datacontentbuilder.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.cache.limit.ExpiryLimit

@JsonClass(generateAdapter = true)
public data class ImageContentDto(
    @Json(name = "id") public val id: String,
    @Json(name = "type") public val type: String,
    @Json(name = "order") public val order: Int,
    @Json(name = "element") public val element: ImageElementDto,
) : ExpiryLimit(0) {
    /**
     * limit mirrors order, so order 2 gives limit 2.
     */
    override val limit: Int
        get() = order
}
