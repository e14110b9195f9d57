/*
 * On PersonalizePlanNotNowClicked, hands the global consents state to the middleware's
 * storeConsents.
 */
package app.onboarding

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ContinueHandler(private val service: OnboardingReduxMiddleware) : ReduceHandler<OnboardingAction.PersonalizePlanNotNowClicked, GlobalState, ReduxAction> {
    override suspend fun reduce(action: OnboardingAction.PersonalizePlanNotNowClicked, state: GlobalState) {
        (state.onboardingState as? OnboardingState.InProgress) ?: OnboardingState.InProgress()
        // The whole consentsState from the global state is passed, not just the consent touched by
        // this action.
        service.onboardingMiddleware.storeConsents(state.consentsState)
    }
}
