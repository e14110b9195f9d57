package app.effects2

import analytics.bracelet.BandAction2
import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

class StressLevelSaveEffect<InputState, S, A>(val feature: ScheduleHolder) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: A, output: S) {
        (action as BandAction2.HealthDataAction.HealthDataReceived).let {
            (output as GlobalState).run {
                val healthDataMiddleware = feature.healthDataMiddleware
                val records = action.data.records
                // The sync uses the hardware state and the local metrics pending flag, both read
                // from the state after the action.
                healthDataMiddleware.syncHealthData(
                    hardwareState = hardwareState,
                    isPending = healthMetricsState.localMetricsState.isPending,
                )
            }
        }
    }
}
