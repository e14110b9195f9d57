package com.jalvivo.obvibex.calorietracker.domain.entities

/** The screen a dish was added to the logging list from. */
enum class CalorieTrackerLoggingSource {
    DISH_SEARCH,
    DISH_VIEW,
    CART_EDIT,
    MEAL_SUMMARY,
    BARCODE_MEAL_SUMMARY,
}
