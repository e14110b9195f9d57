/*
 * Dispatches a single action announcing that the EltaLio onboarding phase has started, each time
 * the instance is invoked.
 */
package app.onboarding.eltalio

import app.onboarding.OnboardingAction
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase

class EltaLioPhaseEmitter(
    private val actionDispatcher: ActionDispatcher,
) {
    suspend operator fun invoke() = actionDispatcher.dispatch(
        OnboardingAction.NewPhaseStarted(OnboardingPhase.EltaLio)
    )
}
