/*
 * When a band sync is requested, calls syncBandsData on the bracelets data middleware. It passes
 * the bracelets state and the user's pending flag, both read from the state passed as output.
 */
package app.effects2

import redux.ReduxAction
import analytics.bracelet.BandAction2
import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

internal class HrvSyncRequestEffect<InputState, S, A>(val hrvFeature: BraceletSideEffects) : ReduceHandler<BandAction2.DataSyncAction.SyncRequested, GlobalState, ReduxAction> {
    override suspend fun reduce(action: BandAction2.DataSyncAction.SyncRequested, output: GlobalState) {
        (action as BandAction2.DataSyncAction.SyncRequested).let {
            (output as GlobalState).run {
                hrvFeature.braceletsDataMiddleware.syncBandsData(
                    braceletsState,
                    userState.isPendingState
                )
            }
        }
    }
}
