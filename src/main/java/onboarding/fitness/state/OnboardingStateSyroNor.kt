package onboarding.fitness.state

import app.onboarding.OnboardingState

/**
 * True in the mini onboarding: StartOnboardingAction has set its config.
 */
internal val OnboardingState.InProgress.isSyroNor: Boolean
    get() = hasSyroNorConfig()
