package com.jalvivo.obvibex.presentation.view.onboarding

import com.jalvivo.obvibex.presentation.view.onboarding.step.OnboardingStep

/**
 * The onboarding screen's state: the step shown, the progress bar's count, and the start screen's
 * config.
 */
data class OnboardingState(
    val step: OnboardingStep = OnboardingStep.InitialStep,
    val progress: Int = 0,
    val config: OnboardingConfig = OnboardingConfig()
)
