/*
 * Saves the chosen target weight and measurement system through the mapper's dispatcher, then
 * advances onboarding with one of two phase actions.
 */
package app.onboarding.targetweight

import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import app.onboarding.MoveToNextPhaseAction
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import app.userprofile.model.TargetWeight

internal suspend fun TargetWeightViewStateMapper.TargetWeightViewStateCoroutine(
    weight: Double,
    enabled: Boolean,
    onboardingState: OnboardingState
) {
    actionDispatcher.dispatch(
        OnboardingAction.OnboardingParameterSelected(
            TargetWeight(
                value = weight
            )
        )
    )

    actionDispatcher.dispatch(
        OnboardingAction.UpdateMeasurementSystem(isImperial = enabled)
    )

    // Requires an InProgress state, since the cast throws otherwise. When hasSyroNorConfig is true
    // the generic MoveToNextPhaseAction is sent; otherwise a MoveToNextPhase carrying the
    // TargetWeight phase is sent.
    if ((onboardingState as OnboardingState.InProgress).hasSyroNorConfig()) {
        actionDispatcher.dispatch(MoveToNextPhaseAction)
    } else {
        actionDispatcher.dispatch(OnboardingAction.MoveToNextPhase(OnboardingPhase.TargetWeight))
    }
}
