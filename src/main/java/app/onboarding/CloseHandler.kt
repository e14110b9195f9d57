/*
 * Reduce handler that answers onboarding.autologin.OnboardingAction.SkipWebPurchaseFlow by calling
 * startOnboarding on the middleware, reading neither the action's content nor the global state.
 */
package app.onboarding

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class CloseHandler(private val service: OnboardingReduxMiddleware) : ReduceHandler<onboarding.autologin.OnboardingAction.SkipWebPurchaseFlow, GlobalState, ReduxAction> {
    override suspend fun reduce(action: onboarding.autologin.OnboardingAction.SkipWebPurchaseFlow, state: GlobalState) {
        service.onboardingMiddleware.startOnboarding()
    }
}
