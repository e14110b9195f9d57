/*
 * Called from the screen's LaunchedEffect when loaded content is shown; it dispatches the
 * phase-started action for the current-weight phase, using the SyroNor variant when that config is
 * present.
 */
package app.onboarding.weight

import com.jalvivo.obvibex.reduxcore.onboarding.model.SyroNorPhase
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import app.onboarding.NewPhaseStartedAction
import app.onboarding.OnboardingAction
import app.onboarding.OnboardingState

internal class MapToViewStateThirdContinuation(
        val onboardingState: OnboardingState,
        val mapper: CurrentWeightViewStateMapper,
) : suspend () -> Unit {

    override suspend fun invoke() {
        when {
            (onboardingState as OnboardingState.InProgress).hasSyroNorConfig() -> {
                mapper.actionDispatcher.dispatch(
                        NewPhaseStartedAction(SyroNorPhase.CurrentWeight)
                )
            }
            else -> {
                mapper.actionDispatcher.dispatch(
                        OnboardingAction.NewPhaseStarted(OnboardingPhase.CurrentWeight)
                )
            }
        }
    }
}
