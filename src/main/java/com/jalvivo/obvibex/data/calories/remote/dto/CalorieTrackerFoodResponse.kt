/*
 * Response body whose JSON "food" array becomes the dishes list of food item DTOs.
 */
package com.jalvivo.obvibex.data.calories.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CalorieTrackerFoodResponse(
    @Json(name = "food") val dishes: List<FoodItemDto>
)
