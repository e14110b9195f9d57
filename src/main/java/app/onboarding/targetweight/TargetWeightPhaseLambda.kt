/*
 * Starts the target-weight onboarding phase: with a SyroNor config it dispatches
 * NewPhaseStartedAction for SyroNorPhase.TargetWeight, otherwise OnboardingAction.NewPhaseStarted
 * for OnboardingPhase.TargetWeight, both through the mapper's dispatcher.
 */
package app.onboarding.targetweight

import app.onboarding.NewPhaseStartedAction
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState
import com.jalvivo.obvibex.reduxcore.onboarding.model.SyroNorPhase
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase

class TargetWeightPhaseLambda(
    private val viewState: OnboardingState,
    private val mapper: TargetWeightViewStateMapper
) {
    suspend operator fun invoke() {
        // viewState must be InProgress; any other state makes this cast throw ClassCastException.
        if ((viewState as OnboardingState.InProgress).hasSyroNorConfig()) {
            mapper.actionDispatcher.dispatch(
                NewPhaseStartedAction(
                    SyroNorPhase.TargetWeight
                )
            )
        } else {
            mapper.actionDispatcher.dispatch(
                OnboardingAction.NewPhaseStarted(
                    OnboardingPhase.TargetWeight
                )
            )
        }
    }
}
