/*
 * Answers FastingScreenViewed by passing an Available fasting state to the core middleware's
 * onFastCompleted.
 */
package app.activity

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class FastingNotificationHandler(
    val store: FastingFlowStore
) : ReduceHandler<FastingAction.FastingScreenViewed, GlobalState, ReduxAction> {
    override suspend fun reduce(action: FastingAction.FastingScreenViewed, state: GlobalState) {
        // Only an Available state reaches the middleware; any other state falls through to Unit
        // and does nothing.
        when (val fastingState = state.fastingState) {
            is FastingState.Available -> store.fastingCoreMiddleware.onFastCompleted(fastingState)
            else -> Unit
        }
    }
}
