package app.effects2

import analytics.bracelet.BandAction2
import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

class HrvSyncRequestEffect<InputState, S, A>(val hrvFeature: BraceletSideEffects) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: A, output: S) {
        (action as BandAction2.DataSyncAction.SyncRequested).let {
            (output as GlobalState).run {
                // The arguments are positional: bracelets state first, then the user's pending
                // flag.
                hrvFeature.bandDataSyncWorkerMiddleware.syncBandsData(
                    braceletsState,
                    userState.isPendingState
                )
            }
        }
    }
}
