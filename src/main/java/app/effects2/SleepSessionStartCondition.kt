package app.effects2

import app.chat.factory.GlobalState
import sleep.SleepScreenState

/**
 * Holds while sleep is supported, so its data is loaded only once that is known.
 */
class SleepSessionStartCondition : (GlobalState) -> Boolean {
    override fun invoke(state: GlobalState): Boolean =
        state.healthMetricsState.localMetricsState.sleepState is SleepScreenState.Supported
}
