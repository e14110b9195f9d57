package onboarding.jalderen

import app.onboarding.OnboardingAction
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import app.redux.ActionDispatcher

/**
 * Reports the LegalJaldeRen phase as started each time it is invoked.
 */
class LegalPhaseSuspendAction(private val actionDispatcher: ActionDispatcher) {
    suspend operator fun invoke() {
        actionDispatcher.dispatch(OnboardingAction.NewPhaseStarted(OnboardingPhase.LegalJaldeRen))
    }
}
