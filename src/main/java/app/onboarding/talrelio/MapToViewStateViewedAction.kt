package app.onboarding.talrelio

import app.onboarding.OnboardingAction.NewPhaseStarted
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import app.redux.ActionDispatcher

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
