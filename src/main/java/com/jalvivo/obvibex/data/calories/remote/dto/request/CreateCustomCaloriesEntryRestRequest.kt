/*
 * Holds the five fields Moshi reads from or writes to a JSON object, each under the key named in
 * its @Json annotation; none is nullable, so every key must be present when reading.
 */
package com.jalvivo.obvibex.data.calories.remote.dto.request

import com.jalvivo.obvibex.data.calories.remote.dto.CalorieTrackerMealTypeDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

@JsonClass(generateAdapter = true)
internal data class CreateCustomCaloriesEntryRestRequest(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "meal_type") val mealType: CalorieTrackerMealTypeDto,
    @Json(name = "calories_consumed") val caloriesConsumed: Double,
    @Json(name = "date") val date: LocalDate
)
