package com.jalvivo.obvibex.calorietracker.domain.entities

/** The screen a dish was edited or removed on (the dish action events' source). */
enum class CalorieTrackerDishActionSource {
    SUMMARY_SCREEN,
    NUTRITION_SUMMARY_SCREEN,
    DISH_DETAILS_SCREEN,
    NUTRITION_DISH_DETAILS_SCREEN,
    NUTRITION_SUMMARY_EDIT_SCREEN,
}
