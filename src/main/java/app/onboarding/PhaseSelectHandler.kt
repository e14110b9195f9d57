/*
 * On NewPhaseStarted, records the action's phase together with the container kept in the current
 * in-progress state via setPhase.
 */
package app.onboarding

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class PhaseSelectHandler(private val service: OnboardingReduxMiddleware) : ReduceHandler<OnboardingAction.NewPhaseStarted, GlobalState, ReduxAction> {
    override suspend fun reduce(action: OnboardingAction.NewPhaseStarted, state: GlobalState) {
        // A default InProgress() supplies the container when onboarding is not in progress.
        val phase = (state.onboardingState as? OnboardingState.InProgress) ?: OnboardingState.InProgress()
        service.onboardingMiddleware.setPhase(action.phase, phase.container)
    }
}
