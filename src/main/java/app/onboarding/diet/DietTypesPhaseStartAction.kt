/*
 * Announces the start of the DietType onboarding phase by dispatching one NewPhaseStarted action
 * each time it is invoked.
 */
package app.onboarding.diet

import app.onboarding.OnboardingAction
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase

class DietTypesPhaseStartAction(
    private val actionDispatcher: ActionDispatcher
) {

    suspend operator fun invoke() {
        actionDispatcher.dispatch(OnboardingAction.NewPhaseStarted(OnboardingPhase.DietType))
    }
}
