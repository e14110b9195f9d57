/*
 * Holds optional custom-activity metadata whose four properties all default to null, so an empty
 * JSON object or any subset of the mapped keys yields an instance.
 */
package com.jalvivo.obvibex.datatrainings.rest.models.history

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomActivityMetadata(
    @Json(name = "health_kit_category") val healthKitCategory: String? = null,
    @Json(name = "google_fit_category") val googleFitCategory: String? = null,
    @Json(name = "is_own_custom_activity") val isOwnCustomActivity: Boolean? = null,
    @Json(name = "version") val version: Int? = null
)
