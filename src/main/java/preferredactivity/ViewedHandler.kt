package preferredactivity

import app.onboarding.OnboardingAction
import app.redux.ActionDispatcher
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase

/** The preferred activity screen's viewed: its onboarding phase has started. */
class ViewedHandler(private val sink: ActionDispatcher) : suspend () -> Unit {
    override suspend fun invoke() {
        sink.dispatch(OnboardingAction.NewPhaseStarted(OnboardingPhase.PreferredActivity))
    }
}
