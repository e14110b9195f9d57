/*
 * Holds one entry: an id string, the dish it refers to, its calories, a meal type and an optional
 * serving value.
 */
package com.jalvivo.obvibex.data.calories.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CalorieTrackerEntryModel(
    @Json(name = "id") val id: String,
    @Json(name = "dish_id") val dishId: Int,
    @Json(name = "calories") val calories: Double,
    @Json(name = "meal_type") val mealType: CalorieTrackerMealTypeDto,
    @Json(name = "serving") val serving: Int?,
)
