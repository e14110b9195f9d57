package app.effects2

import analytics.bracelet.BandAction
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

/**
 * RequestLocalStore fetches bracelets data; the counterpart of ClearLocalStore in LoadDataEffect.
 */
class FetchEffect<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<BandAction.LocalStoreAction.RequestLocalStore, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BandAction.LocalStoreAction.RequestLocalStore, state: GlobalState) {
        owner.braceletsDataMiddleware.fetch()
    }
}
