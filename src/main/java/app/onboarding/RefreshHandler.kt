/*
 * Reduce handler that calls the onboarding middleware's retry on every BackClickedAction and
 * ignores both the action contents and the global state.
 */
package app.onboarding

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class RefreshHandler(
    val store: OnboardingReduxMiddleware
) : ReduceHandler<BackClickedAction, GlobalState, ReduxAction> {

    override suspend fun reduce(action: BackClickedAction, state: GlobalState) {
        store.onboardingMiddleware.retry()
    }
}
