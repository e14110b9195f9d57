package app.effects2

import app.chat.factory.GlobalState
import app.hrv.state.HeartRateData
import app.hrv.state.HeartRateState

class IsConnectingPredicate : Function1<GlobalState, Boolean> {
    override fun invoke(globalState: GlobalState): Boolean {
        val state = globalState.healthMetricsState.localMetricsState.heartRateState.let {
            if (it is HeartRateState.Supported)
                it
            else
                null
        }
        // True only when heart rate is Supported and its data is Loaded.
        return state?.data is HeartRateData.Loaded
    }
}
