/*
 * Request body updating one entry by id, with meal type, calories, a nullable serving count and a
 * date, each under the snake_case JSON key shown.
 */
package com.jalvivo.obvibex.data.calories.remote.dto.request

import com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerMealTypeDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
internal data class UpdateCalorieTrackerEntryRestRequest(
    @Json(name = "id") val id: String,
    @Json(name = "meal_type") val mealType: CalorieTrackerMealTypeDto,
    @Json(name = "calories_consumed") val caloriesConsumed: Double,
    @Json(name = "serving") val serving: Long?,
    @Json(name = "date") val date: LocalDate,
)
