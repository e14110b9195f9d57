/*
 * Records the chosen diet as an onboarding parameter, then advances past the DietType phase.
 */
package app.onboarding.diet

import app.diet2.Diet
import app.onboarding.OnboardingAction
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase

class DietTypesPhaseEffect(
    private val actionDispatcher: ActionDispatcher
) {
    suspend operator fun invoke(diet: Diet) {
        actionDispatcher.dispatch(OnboardingAction.OnboardingParameterSelected(diet))
        // Dispatched after the selection, so the diet has already been sent by the time the phase
        // advances.
        actionDispatcher.dispatch(OnboardingAction.MoveToNextPhase(OnboardingPhase.DietType))
    }
}
