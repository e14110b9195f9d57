package com.jalvivo.obvibex.presentation.view.onboarding

/**
 * Where the onboarding is started from: right after a registration, or from the start screen by a
 * registered or an unregistered user.
 */
enum class OnboardingMode {
    REGISTRATION,
    START_SCREEN_REGISTERED,
    START_SCREEN_UNREGISTERED
}

/** The onboarding's start source, as the onboarding screen names it: the [OnboardingMode]. */
typealias OnboardingSource = OnboardingMode
