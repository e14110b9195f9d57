package app.onboarding.talrelio

import app.onboarding.OnboardingAction.NewPhaseStarted
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import redux.ActionDispatcher

class MapToViewStateViewedAction(
    private val actionDispatcher: ActionDispatcher
) {
    /**
     * Marks the TalreLio phase as started; it carries no selection.
     */
    suspend operator fun invoke() {
        actionDispatcher.dispatch(
            NewPhaseStarted(OnboardingPhase.TalreLio)
        )
    }
}
