package app.debugpanel.analytics

class EventIgnorer(
    private val events: ArrayList<AnalyticsLoggingViewState.AnalyticsEventUiState>
) : (Int) -> Any? {

    // All items share one content type, so the looked-up item is not used.
    override fun invoke(index: Int): Any? {
        // The lookup still throws for an index outside events, matching the key lookup.
        events[index]
        return null
    }
}
