/*
 * Forwards the phase carried by PhaseUpdated to the core middleware's onFastingChanged, without
 * reading or checking the current global state.
 */
package app.activity

import app.chat.factory.GlobalState
import redux.ReduxAction
import app.miberio.dsl.ReduceHandler

internal class ObserveFastingEffect(
    val store: FastingFlowStore
) : ReduceHandler<FastingAction.PhaseUpdated, GlobalState, ReduxAction> {
    override suspend fun reduce(action: FastingAction.PhaseUpdated, state: GlobalState) {
        store.fastingCoreMiddleware.onFastingChanged(action.fastingPhase)
    }
}
