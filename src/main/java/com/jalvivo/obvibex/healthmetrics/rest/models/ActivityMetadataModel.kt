/*
 * Optional activity metadata: platform category strings and an own-custom-activity flag.
 */
package com.jalvivo.obvibex.healthmetrics.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All fields default to null, so absent keys decode to null.
 */
@JsonClass(generateAdapter = true)
public data class ActivityMetadataModel(
    @Json(name = "health_kit_category") val healthKitCategory: String? = null,
    @Json(name = "google_fit_category") val googleFitCategory: String? = null,
    @Json(name = "is_own_custom_activity") val isOwnCustomActivity: Boolean? = null
)
