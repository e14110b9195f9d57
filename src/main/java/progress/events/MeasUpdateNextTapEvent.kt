package progress.events

import analytics.AnalyticsEvent

/**
 * Analytics event for measurement update next tap.
 */
data class MeasUpdateNextTapEvent(val screenName: String) : AnalyticsEvent(
    "my_progress",
    "meas_update_next_tap",
    mapOf("screen_name" to screenName),
) {
    /**
     * No tags; screen_name comes from the caller, so any step can report it.
     */
    override fun tags(): List<String> = emptyList()
}
