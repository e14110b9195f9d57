package com.jalvivo.obvibex.calorietracker.domain.entities

/** How a logged dish was found. */
enum class CalorieTrackerLoggingType {
    NONE,
    SEARCH,
    RECENT,
    SUGGESTIONS,
    AI_MEAL,
    AI_BARCODE,
    BARCODE,
}
