package app.effects2

import app.chat.factory.GlobalState
import app.hrv.state.HeartRateState

/**
 * Holds while heart rate is supported, so its data is loaded only once that is known.
 */
class HeartRateStartCondition : (GlobalState) -> Boolean {
    override fun invoke(state: GlobalState): Boolean =
        state.healthMetricsState.localMetricsState.heartRateState is HeartRateState.Supported
}
