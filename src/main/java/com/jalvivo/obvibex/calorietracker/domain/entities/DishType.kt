package com.jalvivo.obvibex.calorietracker.domain.entities

/**
 * Whether a dish is eaten (weighed) or drunk (measured by volume).
 */
enum class DishType {
    SOLID,
    LIQUID,
}
