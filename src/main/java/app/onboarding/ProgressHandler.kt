/*
 * Reduce handler that triggers fetchPurchaseState on the middleware for each
 * StartForgotPasswordFlow action, passing no data from the action or the state.
 */
package app.onboarding

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ProgressHandler(private val service: OnboardingReduxMiddleware) : ReduceHandler<OnboardingAction.StartForgotPasswordFlow, GlobalState, ReduxAction> {
    override suspend fun reduce(action: OnboardingAction.StartForgotPasswordFlow, state: GlobalState) {
        service.onboardingMiddleware.fetchPurchaseState()
    }
}
