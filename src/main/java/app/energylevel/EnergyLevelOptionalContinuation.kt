/*
 * Leaves the energy-level step, first recording the chosen level if there is one. BackClicked is
 * always dispatched afterwards, so a null selection still navigates back.
 */
package app.energylevel

import app.onboarding.OnboardingAction
import com.jalvivo.obvibex.domainuser.models.EnergyLevel

class EnergyLevelOptionalContinuation(private val mapper: EnergyLevelViewStateMapper) {
    suspend operator fun invoke(selectedEnergyLevel: EnergyLevel?) {
        selectedEnergyLevel?.let {
            mapper.actionDispatcher.dispatch(
                OnboardingAction.OnboardingParameterSelected(it)
            )
        }
        mapper.actionDispatcher.dispatch(
            OnboardingAction.BackClicked
        )
    }
}
