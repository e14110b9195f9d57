package com.jalvivo.obvibex.calorietracker.domain.entities.foodscore

/**
 * What a scored meal is rich in; the food score screen and analytics name each one.
 */
enum class FoodScoreGoodTag {
    RICH_IN_PROTEIN,
    RICH_IN_HEALTHY_FATS,
    RICH_IN_VITAMINS,
    RICH_IN_MINERALS,
    RICH_IN_FIBER,
}
