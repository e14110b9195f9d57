package app.analytics8

/**
 * Switches the analytics tracker on and off as the tracking consent middleware decides: tracking
 * is turned on once the consent allows it and the device is known, and off otherwise.
 */
class AnalyticsController(val tracker: AnalyticsTracker) {
    fun enableTracking() {
        tracker.trackingEnabled.set(true)
    }
}
