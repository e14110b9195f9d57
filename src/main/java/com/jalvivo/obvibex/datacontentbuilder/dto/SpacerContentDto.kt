package com.jalvivo.obvibex.datacontentbuilder.dto

import app.cache.limit.ExpiryLimit
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * order is the ExpiryLimit limit, so it can be read through the base type. All four fields are
 * required.
 */
@JsonClass(generateAdapter = true)
data class SpacerContentDto(
  @Json(name = "id") val id: String,
  @Json(name = "type") val type: String,
  @Json(name = "order") val order: Int,
  @Json(name = "element") val element: SpacerElementDto
) : ExpiryLimit(0) {
  override val limit: Int
    get() = order
}
