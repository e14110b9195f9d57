/*
 * Selector 0 pulls the last update times of heart rate and HRV from local metrics as a pair. Any
 * other selector returns the GlobalState itself.
 */
package app.effects2

import app.chat.factory.GlobalState
import app.hrv.state.DataState2
import app.hrv.state.HeartRateData
import app.hrv.state.HeartRateState
import app.hrv.state.SupportState

class GlobalStateExtractor(private val selectorId: Int) : ((GlobalState) -> Any?) {
    override fun invoke(globalState: GlobalState): Any? = when(selectorId) {
        0 -> {
            // This is null unless the heart rate state is Supported and its data is Loaded.
            val heartRateUpdatedAt = (globalState.healthMetricsState.localMetricsState.heartRateState as? HeartRateState.Supported)?.data?.let { it as? HeartRateData.Loaded }?.lastUpdatedAtMillis

            // Likewise, this is null unless the HRV state is Supported and its dataState is
            // Loaded. Either side of the pair can be null on its own.
            val hrvUpdatedAt = (globalState.healthMetricsState.localMetricsState.hrvState as? SupportState.Supported)?.dataState?.let { it as? DataState2.Loaded }?.lastUpdatedAtMillis

            (heartRateUpdatedAt to hrvUpdatedAt)
        }
        else -> globalState
    }
}
