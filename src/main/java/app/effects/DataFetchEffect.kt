package app.effects

import analytics.bracelet.BandAction2
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class DataFetchEffect(
    private val deps: TelneToMibeRio,
) : ReduceHandler<GlobalState, BandAction2.HealthDataAction.HealthDataReceived> {
    /**
     * Every HealthDataReceived starts syncDailyActivity; the received data itself is not passed
     * along.
     */
    override suspend fun reduce(
        action: BandAction2.HealthDataAction.HealthDataReceived,
        state: GlobalState,
    ) = deps.dailyActivitySyncMiddleware.syncDailyActivity()
}
