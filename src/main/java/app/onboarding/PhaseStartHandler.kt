/*
 * On UpdateUserParams, asks the middleware to resolveNextPhase for the current onboarding
 * container; the action's own fields are not read.
 */
package app.onboarding

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class PhaseStartHandler(private val service: OnboardingReduxMiddleware) : ReduceHandler<OnboardingAction.UpdateUserParams, GlobalState, ReduxAction> {
    override suspend fun reduce(action: OnboardingAction.UpdateUserParams, state: GlobalState) {
        // When onboarding is not InProgress, the container of a new InProgress() is used.
        val phase = (state.onboardingState as? OnboardingState.InProgress) ?: OnboardingState.InProgress()
        service.onboardingMiddleware.resolveNextPhase(phase.container)
    }
}
