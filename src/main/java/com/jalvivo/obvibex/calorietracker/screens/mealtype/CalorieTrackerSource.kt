/*
 * Lists where a calorie tracker entry comes from: dish or custom entry.
 */
package com.jalvivo.obvibex.calorietracker.screens.mealtype

enum class CalorieTrackerSource {
    DISH,
    CUSTOM_ENTRY
}
