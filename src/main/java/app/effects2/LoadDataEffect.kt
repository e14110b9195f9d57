package app.effects2

import analytics.bracelet.BandAction
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * ClearLocalStore clears bracelets data; neither the action nor global state is read.
 */
class LoadDataEffect<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<BandAction.LocalStoreAction.ClearLocalStore, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BandAction.LocalStoreAction.ClearLocalStore, state: GlobalState) {
        owner.braceletsDataMiddleware.clear()
    }
}
