/*
 * Describes one custom activity definition read from JSON, with keys such as met and
 * health_kit_category mapped to camelCase properties; no property has a default or a nullable
 * type.
 */
package com.jalvivo.obvibex.healthmetrics.rest.models.custom

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CustomActivityModel(
    @Json(name = "id") public val id: Int,
    @Json(name = "category") public val category: String,
    @Json(name = "title") public val title: String,
    @Json(name = "description") public val description: String,
    @Json(name = "met") public val met: Float,
    @Json(name = "health_kit_category") public val healthKitCategory: String,
    @Json(name = "is_countable") public val isCountable: Boolean
)
