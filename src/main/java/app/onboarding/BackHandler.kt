/*
 * Reduce handler that answers each HealthDataProcessingScreenClose action by passing the current
 * onboarding phase to the middleware's trackPhase.
 */
package app.onboarding

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class BackHandler(private val service: OnboardingReduxMiddleware) : ReduceHandler<OnboardingAction.HealthDataProcessingScreenClose, GlobalState, ReduxAction> {
    override suspend fun reduce(action: OnboardingAction.HealthDataProcessingScreenClose, state: GlobalState) {
        // When onboarding is not InProgress, a freshly built InProgress() supplies the phase
        // instead.
        val phase = (state.onboardingState as? OnboardingState.InProgress) ?: OnboardingState.InProgress()
        service.onboardingMiddleware.trackPhase(phase.phase)
    }
}
