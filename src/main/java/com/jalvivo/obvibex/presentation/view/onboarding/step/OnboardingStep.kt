package com.jalvivo.obvibex.presentation.view.onboarding.step

/**
 * A step of the onboarding. The numbered steps carry their place in the progress bar.
 */
sealed class OnboardingStep(val stepNumber: Int? = null) {
    object InitialStep : OnboardingStep()
    object StepOne : OnboardingStep(1)
    object StepTwo : OnboardingStep(2)
    object StepThree : OnboardingStep(3)
    object StepWelcome : OnboardingStep()
    object StepLetsStart : OnboardingStep()
    object StepStart : OnboardingStep()
    object StepFinished : OnboardingStep()
    object StepCompleted : OnboardingStep()
    object StepSchedule : OnboardingStep()
    object StepDefault : OnboardingStep()
}
