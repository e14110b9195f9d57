package com.jalvivo.obvibex.calorietracker.domain.entities.foodscore

/**
 * What a scored meal is high in; the food score screen and analytics name each one.
 */
enum class FoodScoreBadTag {
    HIGH_IN_SODIUM,
    HIGH_IN_SUGAR,
    HIGH_IN_TRANS_FATS,
    HIGH_IN_SATURATED_FATS,
}
