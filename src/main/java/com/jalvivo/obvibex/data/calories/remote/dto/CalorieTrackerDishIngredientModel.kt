package com.jalvivo.obvibex.data.calories.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An ingredient that a dish of the same response names by id (CalorieTrackerDishModel.ingredientIds).
 */
@JsonClass(generateAdapter = true)
data class CalorieTrackerDishIngredientModel(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
)
