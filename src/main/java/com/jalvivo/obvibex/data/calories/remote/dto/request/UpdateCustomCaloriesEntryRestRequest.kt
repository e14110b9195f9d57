/*
 * Holds the four fields Moshi reads or writes under the keys in the @Json annotations; it has no
 * name field, and none of its fields is nullable.
 */
package com.jalvivo.obvibex.data.calories.remote.dto.request

import com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerMealTypeDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
internal data class UpdateCustomCaloriesEntryRestRequest(
    @Json(name = "id") val id: String,
    @Json(name = "meal_type") val mealType: CalorieTrackerMealTypeDto,
    @Json(name = "calories_consumed") val caloriesConsumed: Double,
    @Json(name = "date") val date: LocalDate
)
