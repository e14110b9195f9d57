package com.jalvivo.obvibex.domainmealplan.model

/**
 * Meal-plan dish kinds: the four meals, plus a separate UNKNOWN constant.
 */
enum class DishType {
    BREAKFAST, LUNCH, DINNER, SNACK, UNKNOWN
}
