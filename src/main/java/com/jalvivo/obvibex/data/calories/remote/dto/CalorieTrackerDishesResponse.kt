/*
 * Holds the three lists of a dishes reply; Moshi reads and writes it through
 * CalorieTrackerDishesResponseJsonAdapter using the @Json key names.
 */
package com.jalvivo.obvibex.data.calories.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CalorieTrackerDishesResponse(
    @Json(name = "dishes") val dishes: List<CalorieTrackerDishModel>,
    @Json(name = "ingredients") val ingredients: List<CalorieTrackerDishIngredientModel>,
    @Json(name = "servings") val servings: List<CalorieTrackerServingModel>
)
