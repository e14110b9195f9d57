package app.effects2

import analytics.bracelet.BandAction2
import app.miberio.dsl.ReduceHandler
import app.chat.factory.GlobalState

class StressLevelSaveEffect<InputState, S, A>(val feature: HeartRateFeature) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        (action as BandAction2.HealthDataAction.HealthDataReceived).let {
            (state as GlobalState).run {
                val healthDataMiddleware = feature.heartRateDataMiddleware
                // The sync uses the hardware state and the local heart rate state, both read from
                // the state after the action.
                healthDataMiddleware.syncUserSession(
                    hardwareState = hardwareState,
                    heartRateState = healthMetricsState.localMetricsState.heartRateState,
                )
            }
        }
    }
}
