/*
 * On FinishFasting, passes the fast and eat durations held by an Available fasting state to the
 * core middleware's awaitFastDurations.
 */
package app.activity

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

internal class FastingTimerHandler(
    val store: FastingFlowStore
) : ReduceHandler<FastingAction.FinishFasting, GlobalState, ReduxAction> {
    override suspend fun reduce(action: FastingAction.FinishFasting, state: GlobalState) {
        // The other subtypes hold no durations, so the action does nothing in those states.
        when (val fastingState = state.fastingState) {
            is FastingState.Available -> store.fastingCoreMiddleware.awaitFastDurations(
                fastingState.fastDuration,
                fastingState.eatDuration,
            )
            else -> Unit
        }
    }
}
