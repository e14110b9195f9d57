/*
 * Reduce handler that maps LowBmiPopupClosed to the middleware's dismissDialog call, using neither
 * the action's fields nor the global state.
 */
package app.onboarding

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class DismissHandler(private val service: OnboardingReduxMiddleware) : ReduceHandler<OnboardingAction.LowBmiPopupClosed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: OnboardingAction.LowBmiPopupClosed, state: GlobalState) {
        service.onboardingMiddleware.dismissDialog()
    }
}
