package com.jalvivo.obvibex.presentation.view.onboarding.zones

/**
 * The body zones a user can pick to work on.
 */
enum class ProblemZone {
    ARMS,
    BREASTS,
    LEGS,
    BELLY
}
