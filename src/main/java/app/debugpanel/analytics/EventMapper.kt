/*
 * Turns a list index into the value that mapEvent derives from the event at that index; the screen
 * uses ids as keys.
 */
package app.debugpanel.analytics

class EventMapper(
    private val mapEvent: (AnalyticsLoggingViewState.AnalyticsEventUiState) -> Any,
    private val events: ArrayList<AnalyticsLoggingViewState.AnalyticsEventUiState>
) : (Int) -> Any {

    override fun invoke(index: Int): Any = mapEvent(events[index])
}
