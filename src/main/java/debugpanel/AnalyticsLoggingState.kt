/*
 * Analytics logging settings plus the recorded events; both switches start off and the list starts
 * empty.
 */
package debugpanel

data class AnalyticsLoggingState(
    val analyticsLoggingEnabled: Boolean = false,
    val showEventsAsSnackbar: Boolean = false,
    val events: List<AnalyticsLoggedEvent> = emptyList()
)
