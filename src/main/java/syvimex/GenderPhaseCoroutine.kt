/*
 * Starts the Gender onboarding phase by dispatching one NewPhaseStarted action with
 * OnboardingPhase.Gender on each call.
 */
package syvimex

import app.onboarding.OnboardingAction
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase

class GenderPhaseCoroutine(
    private val actionDispatcher: ActionDispatcher
) {

    suspend operator fun invoke() {
        actionDispatcher.dispatch(OnboardingAction.NewPhaseStarted(OnboardingPhase.Gender))
    }
}
