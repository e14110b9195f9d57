package com.jalvivo.obvibex.calorietracker.domain.entities

/**
 * The unit energy is shown in: kilocalories or calories.
 */
enum class CalorieUnit {
    KCAL,
    CAL,
}
