/*
 * On ShowFastingTypes, hands an Available fasting state, as a whole, to the core middleware's
 * onFastCompleted.
 */
package app.activity

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

class StartEffect(
    val store: FastingFlowStore
) : ReduceHandler<FastingAction.ShowFastingTypes, GlobalState, ReduxAction> {
    override suspend fun reduce(action: FastingAction.ShowFastingTypes, state: GlobalState) {
        // In any other state the action does nothing, since only Available carries a phase and
        // durations.
        when (val fastingState = state.fastingState) {
            is FastingState.Available -> store.fastingCoreMiddleware.onFastCompleted(fastingState)
            else -> Unit
        }
    }
}
