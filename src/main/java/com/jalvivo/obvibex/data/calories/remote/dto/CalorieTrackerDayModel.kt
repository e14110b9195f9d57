package com.jalvivo.obvibex.data.calories.remote.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.LocalDate

/**
 * A day of the calorie tracker history response.
 */
@JsonClass(generateAdapter = true)
data class CalorieTrackerDayModel(
    @Json(name = "date") val date: LocalDate,
)
