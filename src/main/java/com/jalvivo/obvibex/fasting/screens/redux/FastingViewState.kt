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
         * The current fast as the screen's drawing pieces read it (their names for [Content]'s
         * fields): the info card's texts, the timer circle's title, progress and phase, the top
         * bar's back and edit buttons, and the bottom banner.
         */
        interface Loaded {
            val title: String
            val subtitle: String
            val description: String
            val note: String
            val highlighted: Boolean
            val phaseTitle: String
            val phaseProgress: Float
            val phase: CurrentPhase
            val hasBanner: Boolean
            val showBack: Boolean
            val showEdit: Boolean
            val editTitle: String

            /** The top bar's back, the edit button's and the info card's clicks. */
            val onClose: ActionFlow<() -> Unit>
            val onEdit: ActionFlow<() -> Unit>
            val onInfo: ActionFlow<() -> Unit>
        }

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
        ) : CurrentFastViewState(), Loaded {
            // The info card: the schedule, when the fast started and its goal.
            override val title: String get() = fastingSchedule
            override val subtitle: String get() = "$fastingStartText $fastingStartTime"
            override val description: String get() = "$fastingGoalText $fastingGoalTime"
            override val note: String get() = currentPhaseText
            override val highlighted: Boolean get() = isFastingTimeVisible

            // The timer circle.
            override val phaseTitle: String get() = currentPhaseTimeClock
            override val phaseProgress: Float get() = progress
            override val phase: CurrentPhase get() = currentPhase

            // No banner field stands in this state; the back button is always offered (the state
            // always carries onBackClicked); the edit button when either edit action is visible,
            // titled with the schedule it edits.
            override val hasBanner: Boolean get() = false
            override val showBack: Boolean get() = true
            override val showEdit: Boolean
                get() = isChangeFastingTypeVisible || isChangeFastingStartTimeVisible
            override val editTitle: String get() = fastingSchedule

            // Back closes the screen; edit changes the fasting type while idle and the start time
            // otherwise (the visible one of the two); the info card, which shows the start and
            // goal times, edits the start time while a phase runs.
            override val onClose: ActionFlow<() -> Unit> get() = onBackClicked
            override val onEdit: ActionFlow<() -> Unit>
                get() = if (isChangeFastingTypeVisible) onChangeFastingTypeClicked else onChangeStartTimeClicked
            override val onInfo: ActionFlow<() -> Unit>
                get() = if (isChangeFastingStartTimeVisible) onChangeStartTimeClicked else onChangeFastingTypeClicked

            /** The action button's text: start fasting, end fasting or end eating. */
            val label: String get() = currentPhaseText

            /** What the screen runs on each phase change while shown: the view event. */
            val tickFlow: ActionFlow<() -> Unit> get() = onViewed
        }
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
