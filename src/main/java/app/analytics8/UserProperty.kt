package app.analytics8

/**
 * Sets one user property on the tracker.
 */
fun setUserProperty(name: String, values: List<String>, tracker: AnalyticsTracker) {
    tracker.setUserProperties(mapOf(name to values))
}
