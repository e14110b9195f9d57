package app.effects2

import analytics.bracelet.BandAction2
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class UpdateEffect<InputState, S, A>(
    val owner: BraceletSideEffects
) : ReduceHandler {
    override suspend fun reduce(
        action: Any,
        state: Any
    ) {
        action as BandAction2.ScanAction.FoundBracelets
        state as GlobalState
        // Passes the whole action as well as its payload and found list, together with the current
        // bracelets state.
        owner.braceletsConnectMiddleware.onBraceletsFound(state.braceletsState, action, action.payload, action.foundBracelets)
    }

}
