/*
 * On SkipCurrentPhase, reads the phase and container of the in-progress onboarding state and
 * passes both to navigateToPhase.
 */
package app.onboarding

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class CompleteLaterHandler(private val service: OnboardingReduxMiddleware) : ReduceHandler<OnboardingAction.SkipCurrentPhase, GlobalState, ReduxAction> {
    override suspend fun reduce(action: OnboardingAction.SkipCurrentPhase, state: GlobalState) {
        // If onboarding is not InProgress, a default InProgress() provides both values.
        val phase = (state.onboardingState as? OnboardingState.InProgress) ?: OnboardingState.InProgress()
        service.onboardingMiddleware.navigateToPhase(phase.phase, phase.container)
    }
}
