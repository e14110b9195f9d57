/*
 * Profile nested under "user" in a history request; weight, height and age are whole numbers, and
 * gender can be any string.
 */
package com.jalvivo.obvibex.healthmetrics.rest.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class StepsActivityHistoryUserModel(
    @Json(name = "weight") val weightKg: Int,
    @Json(name = "height") val heightCm: Int,
    @Json(name = "age") val age: Int,
    @Json(name = "gender") val gender: String,
)
