package app.analytics8

/**
 * Sets one parameter of the user's analytics profile to [values].
 */
fun addParam(name: String, values: List<String>, analytics: AnalyticsTracker) {
    analytics.updateAmplitudeParams(mapOf(name to values))
}
