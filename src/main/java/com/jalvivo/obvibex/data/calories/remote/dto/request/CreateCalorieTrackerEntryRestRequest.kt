/*
 * Body for creating a calorie-tracker entry: the history-entry fields plus a string id, each
 * mapped to its snake_case JSON key through Moshi annotations.
 */
package com.jalvivo.obvibex.data.calories.remote.dto.request

import com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerMealTypeDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
data class CreateCalorieTrackerEntryRestRequest(
    @Json(name = "id") val id: String,
    @Json(name = "dish_id") val dishId: Int,
    @Json(name = "meal_type") val mealType: CalorieTrackerMealTypeDto,
    @Json(name = "calories_consumed") val caloriesConsumed: Double,
    @Json(name = "date") val date: LocalDate,
)
