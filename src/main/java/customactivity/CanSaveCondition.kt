package customactivity

import app.chat.factory.GlobalState
import connectivity.isConnected

/**
 * True when the device is connected, the history is loaded and the catalog
 * has either not been loaded yet or failed to load.
 */
internal class CanSaveCondition : (GlobalState) -> Boolean {
    override fun invoke(state: GlobalState): Boolean {
        val isConnected = state.connectionState.isConnected
        val customActivityState = state.healthMetricsState.customActivityState
        val hasHistory = customActivityState.historyState is HistoryState.Loaded
        // Initial counts as failed, so this also holds before any catalog load. Loading, Loaded
        // and Unavailable give false.
        val catalogLoadFailed = when (customActivityState.catalogState) {
            is ActivitiesState.Error,
            is ActivitiesState.Initial,
            -> true
            else -> false
        }
        return catalogLoadFailed && hasHistory && isConnected
    }
}
