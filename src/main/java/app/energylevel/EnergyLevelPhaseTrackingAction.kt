/*
 * Reports that the energy level onboarding phase has started. It dispatches NewPhaseStarted
 * through the mapper's action dispatcher whenever it is invoked.
 */
package app.energylevel

import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import app.onboarding.OnboardingAction

internal class EnergyLevelPhaseTrackingAction(private val mapper: EnergyLevelViewStateMapper) :
    suspend () -> Unit {
    public override suspend fun invoke() {
        mapper.actionDispatcher.dispatch(OnboardingAction.NewPhaseStarted(OnboardingPhase.EnergyLevel))
    }
}
