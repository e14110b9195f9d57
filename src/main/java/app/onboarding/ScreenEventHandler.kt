/*
 * Reduce handler that calls the onboarding middleware's waitForUserCreation whenever
 * HomeAction.OpenHomeFlow is reduced, and it reads neither the action nor the state.
 */
package app.onboarding

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.home.middleware.HomeAction
import app.miberio.dsl.ReduceHandler

class ScreenEventHandler(
    val store: OnboardingReduxMiddleware
) : ReduceHandler<HomeAction.OpenHomeFlow, GlobalState, ReduxAction> {

    override suspend fun reduce(action: HomeAction.OpenHomeFlow, state: GlobalState) {
        store.onboardingMiddleware.waitForUserCreation()
    }
}
