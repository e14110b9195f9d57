package app.activity

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class FastingDurationsChangedHandler(
    val store: FastingFlowStore
) : ReduceHandler<FastingAction.StartFasting, GlobalState, ReduxAction> {
    /**
     * Starts a fast with the durations of an Available state; other states are ignored.
     */
    override suspend fun reduce(action: FastingAction.StartFasting, state: GlobalState) {
        when (val fastingState = state.fastingState) {
            is FastingState.Available -> store.fastingCoreMiddleware.updateDurations(
                fastingState.fastDuration,
                fastingState.eatDuration,
            )
            else -> Unit
        }
    }
}
