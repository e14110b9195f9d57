/*
 * Carries an id, name, calorie count and meal type in JSON, mapping the key meal_type to mealType;
 * none of them may be null.
 */
package com.jalvivo.obvibex.data.calories.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomCaloriesEntryModel(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "calories") val calories: Double,
    @Json(name = "meal_type") val mealType: CalorieTrackerMealTypeDto
)
