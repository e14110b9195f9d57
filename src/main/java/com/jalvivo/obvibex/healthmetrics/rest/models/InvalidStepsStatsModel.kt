/*
 * One entry of the response's "invalid" array; the generated adapter fails if uuid or description
 * is missing or null.
 */
package com.jalvivo.obvibex.healthmetrics.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class InvalidStepsStatsModel(
    @Json(name = "uuid") val uuid: String,
    @Json(name = "description") val description: String,
)
