/*
 * Turns each LocalStoreAction.Clear action into a call to loadPelviVan on the bracelet data
 * middleware held by the owning BraceletSideEffects.
 */
package app.effects2

import analytics.bracelet.BandAction2
import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class LoadDataEffect<InputState, S, A>(private val owner: BraceletSideEffects) : ReduceHandler<BandAction2.LocalStoreAction.Clear, GlobalState, ReduxAction> {
    /**
     * The action and state are ignored, so every Clear triggers the same call.
     */
    override suspend fun reduce(action: BandAction2.LocalStoreAction.Clear, state: GlobalState) {
        owner.braceletsDataMiddleware.loadPelviVan()
    }
}
