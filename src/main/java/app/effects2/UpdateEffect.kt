/*
 * Reduce handler that hands found bracelets to braceletsConnectMiddleware together with the
 * current bracelet state.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BandAction2
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class UpdateEffect<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler<BandAction2.ScanAction.FoundBracelets, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BandAction2.ScanAction.FoundBracelets, state: GlobalState) {
        action as BandAction2.ScanAction.FoundBracelets
        state as GlobalState
        // Passes the whole action as well as its payload and its foundBracelets list.
        owner.braceletsConnectMiddleware.onBraceletsFound(state.braceletsState, action, action.payload, action.foundBracelets)
    }

}
