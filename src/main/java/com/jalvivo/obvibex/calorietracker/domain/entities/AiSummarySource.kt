package com.jalvivo.obvibex.calorietracker.domain.entities

/** Where the dishes of an AI summary came from. */
enum class AiSummarySource {
    AI_SCANNER,
    BARCODE_SCANNER,
    FOOD_SCORE,
}
