/*
 * Reduce handler that, on an onboarding BackClicked action, reports the current phase to the
 * onboarding middleware's onPhaseFinished.
 */
package app.onboarding

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SelectPhaseHandler(
    private val store: OnboardingReduxMiddleware
) : ReduceHandler<OnboardingAction.BackClicked, GlobalState, ReduxAction> {

    override suspend fun reduce(action: OnboardingAction.BackClicked, state: GlobalState) {
        // When onboarding is in any other state, a default InProgress is used, so its default
        // phase is the one reported as finished.
        val onboardingState = (state.onboardingState as? OnboardingState.InProgress) ?: OnboardingState.InProgress()
        store.onboardingMiddleware.onPhaseFinished(onboardingState.phase)
    }
}
