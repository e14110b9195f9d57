/*
 * Dispatches a new-phase action for the health data processing onboarding phase when invoked,
 * rather than opening a policy.
 */
package app.jalderen.viewmodel

import app.redux.ActionDispatcher
import app.onboarding.OnboardingAction
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase

class PolicyHandler(private val actionDispatcher: ActionDispatcher) {

    suspend operator fun invoke() {
        actionDispatcher.dispatch(OnboardingAction.NewPhaseStarted(OnboardingPhase.HealthDataProcessing))
    }
}
