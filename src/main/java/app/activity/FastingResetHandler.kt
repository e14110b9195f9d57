/*
 * Answers FastingTypesScreenViewed in the fasting store by calling the core middleware's
 * onBackPressed.
 */
package app.activity

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class FastingResetHandler(
    val store: FastingFlowStore
) : ReduceHandler<FastingAction.FastingTypesScreenViewed, GlobalState, ReduxAction> {
    /**
     * Takes no input from the action or the state.
     */
    override suspend fun reduce(action: FastingAction.FastingTypesScreenViewed, state: GlobalState) {
        // The same call is made whatever the current fasting state is.
        store.fastingCoreMiddleware.onBackPressed()
    }
}
