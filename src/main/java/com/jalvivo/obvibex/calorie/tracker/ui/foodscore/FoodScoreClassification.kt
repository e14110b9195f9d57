package com.jalvivo.obvibex.calorie.tracker.ui.foodscore

/** A food score's band (the food score mapping's: 0..25 BAD, 26..50 FAIR, 51..75 GOOD, 76..100 EXCELLENT). */
enum class FoodScoreClassification {
    BAD,
    FAIR,
    GOOD,
    EXCELLENT,
}
