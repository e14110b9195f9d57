package com.jalvivo.obvibex.reduxcore.mealplans

/**
 * Progress of repeating a finished meal plan: idle until asked, then in progress, and failed if
 * the request did not go through.
 */
enum class FinishedPlanRepeatingStatus {
    IDLE,
    IN_PROGRESS,
    FAILED,
}
