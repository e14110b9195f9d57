package com.jalvivo.obvibex.calorietracker.domain.entities

/**
 * Where the user entered food logging from: the home screen, the food diary or the AI scanner.
 */
enum class CalorieTrackerEntranceType {
    HOME,
    FOOD_DIARY,
    AI_SCANNER,
}
