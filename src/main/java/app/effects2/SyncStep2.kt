package app.effects2

import analytics.bracelet.BandAction2
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

internal class SyncStep2<InputState, S, A>(
    val service: SleepSessionSideEffects
) : ReduceHandler<
    BandAction2.HealthDataAction.HealthDataReceived,
    GlobalState,
    ReduxAction,
    > {
    override suspend fun reduce(
        action: BandAction2.HealthDataAction.HealthDataReceived,
        state: GlobalState
    ) {
        // Only the sleep from the daily data is forwarded, along with hardware and sleep state.
        service.sleepSessionMiddleware.saveHealthMap(
            action.dailyHealthData.dailySleep,
            state.hardwareState,
            state.healthMetricsState.localMetricsState.sleepState
        )
    }
}
