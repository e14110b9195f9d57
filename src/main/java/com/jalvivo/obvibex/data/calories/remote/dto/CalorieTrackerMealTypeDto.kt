/*
 * Meal types, each holding a string value: breakfast, lunch, dinner and two snack variants.
 */
package com.jalvivo.obvibex.data.calories.remote.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class CalorieTrackerMealTypeDto(val value: String) {
    BREAKFAST("breakfast"),
    LUNCH("lunch"),
    DINNER("dinner"),
    OLD_API_SNACK("morning_snack"),
    SNACK("snack")
}
