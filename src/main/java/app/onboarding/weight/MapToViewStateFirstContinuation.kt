/*
 * The next-button callback records the entered weight and unit system as onboarding actions, then
 * asks to move to the next phase.
 */
package app.onboarding.weight

import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import app.userprofile.model.InitialWeight
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import app.onboarding.MoveToNextPhaseAction

internal class MapToViewStateFirstContinuation(
        val onboardingState: OnboardingState,
        val mapper: CurrentWeightViewStateMapper,
) : suspend (Double, Boolean) -> Unit {

    override suspend fun invoke(initialWeight: Double, isImperial: Boolean) {
        // Dispatch order is the weight, then the unit system, then the phase move.
        mapper.actionDispatcher.dispatch(
                OnboardingAction.OnboardingParameterSelected(InitialWeight(initialWeight))
        )
        mapper.actionDispatcher.dispatch(
                OnboardingAction.UpdateMeasurementSystem(isImperial = isImperial)
        )

        when {
            (onboardingState as OnboardingState.InProgress).hasSyroNorConfig() -> {
                // The SyroNor flow has its own move action; the other flow names the CurrentWeight
                // phase.
                mapper.actionDispatcher.dispatch(MoveToNextPhaseAction)
            }
            else -> {
                mapper.actionDispatcher.dispatch(
                        OnboardingAction.MoveToNextPhase(OnboardingPhase.CurrentWeight)
                )
            }
        }
    }
}
