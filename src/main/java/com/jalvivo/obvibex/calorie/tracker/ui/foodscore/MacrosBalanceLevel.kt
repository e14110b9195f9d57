package com.jalvivo.obvibex.calorie.tracker.ui.foodscore

/** How balanced a meal's macros are (the food score mapping's: every macro optimal, more than one, fewer). */
enum class MacrosBalanceLevel {
    BALANCED,
    LESS_BALANCED,
    OFF_BALANCE,
}
