/*
 * History payload read from a JSON object with three required arrays; "free_calories_entries" maps
 * to the customEntries property.
 */
package com.jalvivo.obvibex.data.calories.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CalorieTrackerHistoryResponse(
    @Json(name = "days") val days: List<CalorieTrackerDayModel>,
    @Json(name = "entries") val entries: List<CalorieTrackerEntryModel>,
    @Json(name = "free_calories_entries") val customEntries: List<CustomCaloriesEntryModel>
)
