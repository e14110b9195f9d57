package com.jalvivo.obvibex.calorietracker.domain.entities

/** The ways to log food offered by the logging options popup. */
enum class CalorieTrackerLoggingOption {
    SCAN_WITH_AI,
    SEARCH_FOOD,
    SCAN_BARCODE,
}
