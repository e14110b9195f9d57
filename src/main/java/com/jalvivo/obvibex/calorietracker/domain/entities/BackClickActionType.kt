package com.jalvivo.obvibex.calorietracker.domain.entities

/** Whether a screen was left by its back arrow or its close button. */
enum class BackClickActionType {
    BACK,
    CLOSE,
}
