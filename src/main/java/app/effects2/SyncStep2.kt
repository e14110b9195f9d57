package app.effects2

import analytics.bracelet.BandAction2
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SyncStep<InputState, S, A>(
    val service: SleepSessionSideEffects
) : ReduceHandler<
    InputState,
    S,
    BandAction2.HealthDataAction.HealthDataReceived,
    GlobalState,
    > {
    override suspend fun reduce(
        action: BandAction2.HealthDataAction.HealthDataReceived,
        state: GlobalState
    ) {
        // Only the sleep sessions from the daily data are forwarded, along with hardware and HRV
        // sync state.
        service.middleware.handleHealthDataReceived(
            action.dailyHealthData.sleepSessions,
            state.hardwareState,
            state.healthMetricsState.hrvState.syncState
        )
    }
}
