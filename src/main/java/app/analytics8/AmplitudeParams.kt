package app.analytics8

/**
 * Sets the given user properties on the tracker (the product analytics' user parameters).
 */
fun AnalyticsTracker.updateAmplitudeParams(params: Map<String, List<String>>) {
    setUserProperties(params)
}
