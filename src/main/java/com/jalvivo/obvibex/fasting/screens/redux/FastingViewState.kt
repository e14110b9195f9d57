package com.jalvivo.obvibex.fasting.screens.redux

import actions.ActionFlow
import app.fasting.plans.FastingPlanProps
import com.jalvivo.obvibex.reduxcore.fasting.FastingOnboardingStep

/**
 * The fasting tab's view state (written from its mappers): nothing to show yet, the current fast,
 * the onboarding step or the plans to choose from.
 */
sealed class FastingViewState {

    data object Empty : FastingViewState()

    sealed class CurrentFastViewState : FastingViewState() {

        enum class CurrentPhase { FASTING, EATING, IDLE }

        /** Before the current fast is mapped. */
        data object Initial : CurrentFastViewState()

        /**
         * The current phase with its start and goal times, the timer text and progress, and the
         * screen's actions; exactly one of the two edit actions is visible.
         */
        data class Content(
            val currentPhase: CurrentPhase,
            val fastingStartTime: String,
            val fastingStartText: String,
            val fastingGoalTime: String,
            val fastingGoalText: String,
            val fastingSchedule: String,
            val progress: Float,
            val currentPhaseTimeClock: String,
            val currentPhaseText: String,
            val isFastingTimeVisible: Boolean,
            val isTicking: Boolean,
            val onBackClicked: ActionFlow<() -> Unit>,
            val onViewed: ActionFlow<() -> Unit>,
            val isChangeFastingTypeVisible: Boolean,
            val onChangeFastingTypeClicked: ActionFlow<() -> Unit>,
            val isChangeFastingStartTimeVisible: Boolean,
            val onChangeStartTimeClicked: ActionFlow<() -> Unit>,
            val onOpenMealPlanOptionClicked: ActionFlow<() -> Unit>,
            val onEndPhaseNowClicked: ActionFlow<() -> Unit>,
        ) : CurrentFastViewState()
    }

    /** The onboarding step shown, with its actions; each step action takes the step shown. */
    data class OnboardingViewState(
        val currentStep: FastingOnboardingStep,
        val onViewed: ActionFlow<() -> Unit>,
        val onContinueClicked: ActionFlow<(FastingOnboardingStep) -> Unit>,
        val onSkipClicked: ActionFlow<(FastingOnboardingStep) -> Unit>,
        val onBackClicked: ActionFlow<(FastingOnboardingStep) -> Unit>,
        val isNavigationVisible: Boolean,
    ) : FastingViewState()

    /** The fasting plans to choose from. */
    data class Plans(
        val plans: List<FastingPlanProps>,
        val isNavigationVisible: Boolean,
        val isSearchVisible: Boolean,
    ) : FastingViewState()
}
