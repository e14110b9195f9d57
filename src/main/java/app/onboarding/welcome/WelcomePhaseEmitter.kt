package app.onboarding.welcome

import app.onboarding.OnboardingAction
import com.jalvivo.obvibex.reduxcore.onboarding.model.OnboardingPhase
import app.redux.ActionDispatcher

/**
 * Emits the phase transition to the OnboardingPhase.Welcome state via the event stream.
 */
internal class WelcomePhaseEmitter(
    private val eventSink: ActionDispatcher,
) {
    /**
     * Requests a move to the Welcome phase on every call, without checking the current phase.
     */
    suspend fun emit() {
        eventSink.dispatch(
            OnboardingAction.MoveToNextPhase(
                OnboardingPhase.Welcome,
            ),
        )
    }
}
