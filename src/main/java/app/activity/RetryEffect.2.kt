/*
 * On ShowOnboarding, asks the core middleware to show the onboarding step carried in the action,
 * without consulting the current state.
 */
package app.activity

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

class RetryEffect(
    val store: FastingFlowStore
) : ReduceHandler<FastingAction.ShowOnboarding, GlobalState, FastingState, ReduxAction> {
    override suspend fun reduce(action: FastingAction.ShowOnboarding, state: GlobalState) {
        store.fastingCoreMiddleware.showOnboarding(action.step)
    }
}
