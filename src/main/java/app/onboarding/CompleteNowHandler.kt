/*
 * Reduce handler for StartSignInFlow that calls updateEmailOptIn with true on every such action,
 * whatever the state or payload.
 */
package app.onboarding

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class CompleteNowHandler(private val service: OnboardingReduxMiddleware) : ReduceHandler<OnboardingAction.StartSignInFlow, GlobalState, ReduxAction> {
    override suspend fun reduce(action: OnboardingAction.StartSignInFlow, state: GlobalState) {
        service.onboardingMiddleware.updateEmailOptIn(true)
    }
}
