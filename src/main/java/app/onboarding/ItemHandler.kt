/*
 * Reduce handler that, on OpenWelcomeBackFlow, calls the onboarding middleware's showMessage with
 * the email carried by the action, and it does not read the state.
 */
package app.onboarding

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ItemHandler(
    private val store: OnboardingReduxMiddleware
) : ReduceHandler<OnboardingAction.OpenWelcomeBackFlow, GlobalState, ReduxAction> {

    override suspend fun reduce(action: OnboardingAction.OpenWelcomeBackFlow, state: GlobalState) {
        store.onboardingMiddleware.showMessage(action.email)
    }
}
