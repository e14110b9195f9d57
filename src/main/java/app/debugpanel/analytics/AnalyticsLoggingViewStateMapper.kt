/*
 * Maps debug panel state to the analytics logging screen's view state. It reads the logging
 * settings and recorded events and formats each event for display. Each UI callback is wired to
 * dispatch a settings change or clear action through the held dispatcher. The callbacks capture
 * the settings of the state they were built from, so they act on those values until the state is
 * mapped again.
 */
package app.debugpanel.analytics

import actions.ActionFlow
import com.jalvivo.obvibex.reduxcore.debug.DebugPanelFeature
import debugpanel.ChangeSettings
import debugpanel.ClearEvents
import debugpanel.DebugPanelState
import app.redux.ActionDispatcher
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

internal class AnalyticsLoggingViewStateMapper(
    internal val actionDispatcher: ActionDispatcher,
) : (DebugPanelState) -> AnalyticsLoggingViewState {

    /**
     * Formats epoch milliseconds as 24-hour wall-clock time in the device's zone; for example, 0
     * ms in a UTC zone gives 00:00:00.
     */
    private val timeFormatter = DateTimeFormatter
        .ofPattern("HH:mm:ss")
        .withZone(ZoneId.systemDefault())

    override fun invoke(state: DebugPanelState): AnalyticsLoggingViewState {
        val loggingState = state.analyticsLoggingState
        val enabled = loggingState.analyticsLoggingEnabled
        val snackbarMode = loggingState.showEventsAsSnackbar
        val rawEvents = loggingState.events

        return AnalyticsLoggingViewState(
            title = DebugPanelFeature.ANALYTICS_LOGGING.title,
            screenViewedAction = ActionFlow(null) {
                // Each invocation builds a new coroutine object bound to this mapper and runs it
                // at once.
                LoggingFeatureCoroutine(this@AnalyticsLoggingViewStateMapper)()
            },
            actionClick = ActionFlow(null) {
                SnackbarFeatureCoroutine(this@AnalyticsLoggingViewStateMapper)()
            },
            isLoggingEnabled = enabled,
            isSnackbarMode = enabled && snackbarMode,
            isSnackbarModeEnabled = enabled,
            onLoggingToggle = ActionFlow(null) { isChecked ->
                val snackbarEnabled = if (isChecked) snackbarMode else false
                // Turning logging off also forces snackbar mode off. Turning it on restores the
                // mapped snackbar setting, so a previous snackbar value of true sends
                // ChangeSettings(true, true).
                actionDispatcher.dispatch(ChangeSettings(isChecked, snackbarEnabled))
            },
            onSnackbarToggle = ActionFlow(null) { isChecked ->
                if (enabled) {
                    // Ignored while logging was off in the mapped state, which matches the
                    // snackbar switch being shown as inactive then.
                    actionDispatcher.dispatch(ChangeSettings(enabled, isChecked))
                }
            },
            onClearLogs = ActionFlow(null) {
                actionDispatcher.dispatch(ClearEvents)
            },
            // events are listed in reverse order
            events = List(rawEvents.size) { index ->
                val event = rawEvents[rawEvents.size - 1 - index]
                // Index 0 takes the last raw event: with 3 events, index 0 reads rawEvents[2]. The
                // index in the id counts from the oldest, so two events with the same timestamp
                // and name still get different ids.
                AnalyticsLoggingViewState.AnalyticsEventUiState(
                    id = "${event.timestamp}-${rawEvents.size - 1 - index}-${event.name}",
                    name = event.name,
                    category = event.category,
                    timestamp = timeFormatter.format(Instant.ofEpochMilli(event.timestamp)),
                    properties = event.params
                        .entries
                        .sortedWith(EntryKeyComparator())
                        .map { (key, value) -> key to value },
                )
            }
        )
    }

    /**
     * Orders event parameters by key in ascending natural string order, so properties appear in a
     * stable order whatever the map's iteration order.
     */
    private class EntryKeyComparator : Comparator<Map.Entry<String, Any?>> {
        override fun compare(left: Map.Entry<String, Any?>, right: Map.Entry<String, Any?>): Int {
            return compareValues(left.key, right.key)
        }
    }

}
