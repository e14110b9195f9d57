/*
 * Advances onboarding past the EnergyLevel phase. With no selection it returns without dispatching
 * anything. Otherwise it dispatches the chosen level and then MoveToNextPhase, in that order.
 */
package app.energylevel

import app.onboarding.OnboardingAction
import com.jalvivo.obvibex.domainuser.models.EnergyLevel
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase

class EnergyLevelPhaseContinuation(private val mapper: EnergyLevelViewStateMapper) {
    suspend operator fun invoke(selectedEnergyLevel: EnergyLevel?) {
        selectedEnergyLevel ?: return
        mapper.actionDispatcher.dispatch(
            OnboardingAction.OnboardingParameterSelected(selectedEnergyLevel)
        )
        mapper.actionDispatcher.dispatch(
            OnboardingAction.MoveToNextPhase(OnboardingPhase.EnergyLevel)
        )
    }
}
