package app.effects2

import app.chat.factory.GlobalState
import app.hrv.state.SupportState

/**
 * Holds while HRV is supported, so its data is loaded only once that is known.
 */
class LoadHrvDataCondition : (GlobalState) -> Boolean {
    override fun invoke(state: GlobalState): Boolean =
        state.healthMetricsState.localMetricsState.hrvState is SupportState.Supported
}
