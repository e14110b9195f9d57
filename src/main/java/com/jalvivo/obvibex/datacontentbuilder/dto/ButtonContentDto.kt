/*
 * Holds one button entry read from JSON: an id, a type, a position and a nested element.
 */
package com.jalvivo.obvibex.datacontentbuilder.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.cache.limit.ExpiryLimit

@JsonClass(generateAdapter = true)
public data class ButtonContentDto(
    @Json(name = "id") public val id: String,
    @Json(name = "type") public val type: String,
    @Json(name = "order") public val order: Int,
    @Json(name = "element") public val element: ButtonElementDto,
) : ExpiryLimit(0) {
    /**
     * limit always equals order, so order 3 gives limit 3.
     */
    override val limit: Int
        get() = order
}
