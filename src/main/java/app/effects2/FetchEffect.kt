/*
 * Two reduce handlers for band actions: one pushes the display timeout from bracelet state to the
 * config middleware, and the other asks the data middleware to load band sync state.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BandAction2
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class FetchEffect<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<BandAction2.DisplayTimeoutAction.SetDisplayTimeout, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BandAction2.DisplayTimeoutAction.SetDisplayTimeout, state: GlobalState) {
        (action as BandAction2.DisplayTimeoutAction.SetDisplayTimeout)
        state as GlobalState
        // No field of the action is read; the middleware gets only the current braceletsState.
        owner.braceletsConfigMiddleware.updateDisplayTimeout(state.braceletsState)
    }
}

internal class FetchEffect2<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<BandAction2.LocalStoreAction.Request, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BandAction2.LocalStoreAction.Request, state: GlobalState) {
        // Takes nothing from the action or the state.
        owner.braceletsDataMiddleware.loadBandSyncState()
    }
}
