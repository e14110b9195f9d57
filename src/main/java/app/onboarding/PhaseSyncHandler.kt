/*
 * On HealthDataProcessingScreenAgreed, reports the phase held in the in-progress onboarding state
 * to the middleware's onPhaseStarted.
 */
package app.onboarding

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class PhaseSyncHandler(private val service: OnboardingReduxMiddleware) : ReduceHandler<OnboardingAction.HealthDataProcessingScreenAgreed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: OnboardingAction.HealthDataProcessingScreenAgreed, state: GlobalState) {
        // When onboarding is not InProgress, the phase of a freshly built InProgress() is reported
        // instead.
        val phase = (state.onboardingState as? OnboardingState.InProgress) ?: OnboardingState.InProgress()
        service.onboardingMiddleware.onPhaseStarted(phase.phase)
    }
}
