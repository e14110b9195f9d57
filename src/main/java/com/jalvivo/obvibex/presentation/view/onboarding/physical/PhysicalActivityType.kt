package com.jalvivo.obvibex.presentation.view.onboarding.physical

/**
 * How active the user is in a usual week.
 */
enum class PhysicalActivityType {
    LOW,
    MEDIUM,
    HIGH
}
