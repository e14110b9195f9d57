package com.jalvivo.obvibex.reduxcore.dalnolor

/**
 * The period tracker onboarding: Idle, or InProgress with the scenario it was started for and the
 * input section that is open (DATE when it starts).
 */
sealed class DalnoLorOnboardingState {
    data object Idle : DalnoLorOnboardingState()

    data class InProgress(
        val scenario: OnboardingFlowScenario,
        val inputSection: InputSection,
    ) : DalnoLorOnboardingState()

    enum class InputSection {
        DATE,
        PERIOD_LENGTH,
        CYCLE_LENGTH,
    }

    enum class OnboardingFlowScenario {
        GENERAL,
        CONSENT,
        PARAMETERS,
    }

    enum class NavigationScenario {
        IDLE,
        BACK_NAVIGATION,
        CLOSE_NAVIGATION,
    }
}
