/*
 * When BandAction2's HealthDataReceived action arrives, delegates to
 * dailyActivitySyncMiddleware.loadUserProfile() and returns its result; neither the action nor the
 * state is passed along.
 */
package app.effects

import redux.ReduxAction
import analytics.bracelet.BandAction2
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class DataFetchEffect(
    private val deps: TelneToMibeRio,
) : ReduceHandler<BandAction2.HealthDataAction.HealthDataReceived, GlobalState, ReduxAction> {
    override suspend fun reduce(
        action: BandAction2.HealthDataAction.HealthDataReceived,
        state: GlobalState,
    ) = deps.dailyActivitySyncMiddleware.loadUserProfile()
}
