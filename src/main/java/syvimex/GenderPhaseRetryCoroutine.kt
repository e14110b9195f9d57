/*
 * Dispatches NewPhaseStarted for the Gender onboarding phase, the same single action
 * GenderPhaseCoroutine sends on each call.
 */
package syvimex

import app.onboarding.OnboardingAction
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase

class GenderPhaseRetryCoroutine(private val actionDispatcher: ActionDispatcher) {

    suspend operator fun invoke() {
        actionDispatcher.dispatch(OnboardingAction.NewPhaseStarted(OnboardingPhase.Gender))
    }
}
