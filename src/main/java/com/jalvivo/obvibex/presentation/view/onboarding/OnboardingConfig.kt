package com.jalvivo.obvibex.presentation.view.onboarding

/**
 * How the onboarding's start screen looks: [hideLogin] hides its login button.
 */
data class OnboardingConfig(
    val hideLogin: Boolean = false
)
