package app.effects

import analytics.bracelet.BandAction2
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ProfileFetchEffect(
    private val deps: TelneToMibeRio,
) : ReduceHandler<GlobalState, BandAction2.SyncProgress.SyncFailed> {
    /**
     * Each SyncFailed action triggers retrySync; no field of the action is read.
     */
    override suspend fun reduce(
        action: BandAction2.SyncProgress.SyncFailed,
        state: GlobalState,
    ) = deps.dailyActivitySyncMiddleware.retrySync()
}
