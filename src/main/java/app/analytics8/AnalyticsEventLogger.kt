package app.analytics8

/**
 * Logs a named value list as a user property of the tracker.
 */
object AnalyticsEventLogger {
    fun logEvent(name: String, values: List<String>, analytics: AnalyticsTracker) {
        analytics.setUserProperties(mapOf(name to values))
    }
}
