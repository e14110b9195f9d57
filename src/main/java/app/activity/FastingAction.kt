/*
 * Defines every Redux action of the fasting feature as one sealed hierarchy, so code matching on
 * FastingAction can list each case without an else branch. Objects are payload-free signals such
 * as screen views, back presses and dialog results, while data classes carry a phase, fasting
 * type, start time or onboarding step.
 */
package app.activity

import redux.ReduxAction
import com.jalvivo.obvibex.domainfastingmodel.FastingType
import com.jalvivo.obvibex.reduxcore.fasting.FastingOnboardingStep
import fasting.model.FastingPhase
import fasting.model.FastingState
import java.time.Duration
import java.time.LocalDateTime

internal sealed class FastingAction : ReduxAction {
    data object RequestPhaseRefresh : FastingAction()
    data class PhaseUpdated(val fastingPhase: FastingState) : FastingAction()

    data class ShowFasting(val fastingType: FastingType) : FastingAction()
    data class FastingPhaseLoaded(
        val currentPhase: FastingState,
        val isFirstFastingOpen: Boolean,
        val fastingType: FastingType,
    ) : FastingAction()

    /**
     * As a singleton, TimerTicked shares one fixed step of 1000 ms, so each tick stands for one
     * second rather than measured elapsed time.
     */
    data object TimerTicked : FastingAction() {
        val duration: Duration = Duration.ofMillis(1000)
    }

    data object ShowFastingTypes : FastingAction()
    data object TryProduceFastingTick : FastingAction()
    data object FastingScreenViewed : FastingAction()
    data object SendContinueFastingEvent : FastingAction()
    data class SendShowFastingPlansEvent(val isShown: Boolean) : FastingAction()
    data object FastingTypesScreenViewed : FastingAction()
    data object BackPressed : FastingAction()
    data object ShowEndFastingDialog : FastingAction()
    data object EndFastingCancelled : FastingAction()
    data object EndFastingConfirmed : FastingAction()
    data object FinishFasting : FastingAction()

    data object ShowOnboarding : FastingAction()
    data object FastingOnboardingScreenViewed : FastingAction()
    data object StartFasting : FastingAction()
    data object LaunchFastingFlow : FastingAction()
    /**
     * Only a FastingState.Fasting can be passed here, just as EatingStarted accepts only
     * FastingState.Eating, so the wrong phase is rejected at compile time.
     */
    data class BelneTia(val fastingPhase: FastingState.Fasting) : FastingAction()
    data class EatingStarted(val fastingPhase: FastingState.Eating) : FastingAction()
    data object FastingFinished : FastingAction()

    data object OpenAllowAlarmsSettings : FastingAction()
    data object BackPressedOnAllowAlarmsScreen : FastingAction()
    data object OpenStartDateTimePicker : FastingAction()
    data object StartTimeUpdateCancelled : FastingAction()
    /**
     * LocalDateTime holds no zone or offset, so this value is wall-clock time only.
     */
    data class NewStartDateTimeSelected(val startDateTime: LocalDateTime) : FastingAction()
    /**
     * These three onboarding actions carry the step being left, not the destination step.
     */
    data class MoveToNextOnboardingStep(val currentStep: FastingOnboardingStep) : FastingAction()
    data class MoveToPreviousOnboardingStep(val currentStep: FastingOnboardingStep) : FastingAction()
    data class SkipOnboarding(val currentStep: FastingOnboardingStep) : FastingAction()

    data object EndPhaseRequested : FastingAction()
    data class ShowRateUsPopUp(val isButtonOk: Boolean) : FastingAction()
    /**
     * EndFast accepts any FastingState, unlike the narrowed phase actions above.
     */
    data class EndFast(val phase: FastingState) : FastingAction()

    /**
     * Takes a FastingPhase, a different type from the FastingState used by the other phase
     * actions.
     */
    data class FastingEventOccurred(val fastingEvent: FastingPhase) : FastingAction()
    data object ChangeFastingType : FastingAction()
    data object OpenMealPlan : FastingAction()

    data class ChooseFastingType(val fastingType: FastingType) : FastingAction()

    data object FastingSettingsChanged : FastingAction()
    data object OpenFastingHistory : FastingAction()
    data object CloseFasting : FastingAction()
}
