/*
 * Pairs a numeric serving size with a type string; both JSON keys are required.
 */
package com.jalvivo.obvibex.data.calories.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DefaultServingDto(
    @Json(name = "size") val size: Double,
    @Json(name = "type") val type: String
)
