package com.jalvivo.obvibex.data.calories.remote.dto

import json.Json
import json.JsonClass

/**
 * The JSON key is "food", but the Kotlin property is named dishes.
 */
@JsonClass(generateAdapter = true)
data class CalorieTrackerFoodResponse(
    @Json(name = "food") val dishes: List<FoodItemDto>
)
