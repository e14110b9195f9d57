package app.effects2

import app.chat.factory.GlobalState
import app.hrv.state.HeartRateData
import app.hrv.state.HeartRateState

class IsConnectingPredicate : Function1<GlobalState, Boolean> {
    override fun invoke(p0: GlobalState): Boolean {
        val state = p0.healthMetricsState.heartRate.state.let {
            if (it is HeartRateState.Loaded)
                it
            else
                null
        }
        // True only when the heart rate state is Loaded and its data is Loaded too.
        return state?.data is HeartRateData.Loaded
    }
}
