/*
 * Moshi reads a single serving size number from the required JSON "size" key.
 */
package com.jalvivo.obvibex.data.calories.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ScannedServingDto(
    @Json(name = "size") val size: Double,
)
