/*
 * When BandAction2's SyncFailed action arrives, calls
 * dailyActivitySyncMiddleware.checkPremiumStatus() and returns its result; neither the action nor
 * the state is read.
 */
package app.effects

import redux.ReduxAction
import analytics.bracelet.BandAction2
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ProfileFetchEffect(
    private val deps: TelneToMibeRio,
) : ReduceHandler<BandAction2.SyncProgress.SyncFailed, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: BandAction2.SyncProgress.SyncFailed,
        state: GlobalState,
    ) = deps.dailyActivitySyncMiddleware.checkPremiumStatus()
}
