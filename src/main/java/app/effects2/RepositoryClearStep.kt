/*
 * Handles OpenPelviVanScreen by calling openPelviVan on the bracelets middleware with the action's
 * source.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BraceletsScreenAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

@Suppress("UNCHECKED_CAST")
internal class RepositoryClearStep<InputState, S, A>(
    private val owner: BraceletSideEffects
) : ReduceHandler<BraceletsScreenAction.OpenPelviVanScreen, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BraceletsScreenAction.OpenPelviVanScreen, state: GlobalState) {
        // Only OpenPelviVanScreen passes this cast; its source goes to openPelviVan
        // unchanged.
        val upd = action as BraceletsScreenAction.OpenPelviVanScreen
        val st = state as GlobalState
        // GlobalState plays no part in the call. Only the source from the action is passed.
        owner.braceletsMiddleware.openPelviVan(upd.source)
    }
}
