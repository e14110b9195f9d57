/*
 * Holds one calorie-tracker history entry (dish, meal type, calories consumed and date), bound by
 * Moshi annotations to the snake_case JSON keys shown.
 */
package com.jalvivo.obvibex.data.calories.remote.dto.request

import com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerMealTypeDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class CalorieTrackerHistoryEntryModel(
    @Json(name = "dish_id") val dishId: Int,
    @Json(name = "meal_type") val mealType: CalorieTrackerMealTypeDto,
    @Json(name = "calories_consumed") val caloriesConsumed: Double,
    @Json(name = "date") val date: LocalDate,
)
