package com.jalvivo.obvibex.calorietracker.domain.entities

/** How a dish of an AI summary got there. */
enum class AiSummaryLoggingType {
    AI_GENERATED,
    BARCODE_SCAN,
    MANUALLY_ADDED_TO_AI_GENERATED,
    MANUALLY_ADDED_TO_BARCODE_SCAN,
    MANUALLY_ADDED_TO_FOOD_SCORE,
}
