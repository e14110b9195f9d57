/*
 * Moshi reads calories, carbs, fats and proteins from same-named JSON keys; a missing key fails
 * parsing, none being nullable.
 */
package com.jalvivo.obvibex.data.calories.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NutrientsDto(
    @Json(name = "calories") val calories: Double,
    @Json(name = "carbs") val carbs: Double,
    @Json(name = "fats") val fats: Double,
    @Json(name = "proteins") val proteins: Double
)
