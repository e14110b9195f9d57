package com.jalvivo.obvibex.calorietracker.domain.entities

/**
 * What an AI analysis looked at: a meal photo or a barcode; UNKNOWN otherwise.
 */
enum class BraleRoAnalysisType {
    MEAL,
    BARCODE,
    UNKNOWN,
}
