package progress.events

import analytics.AnalyticsEvent

/**
 * Analytics event for measurement update open tap.
 */
data class MeasUpdateOpenTapEvent(val screenName: String = "my_progress") : AnalyticsEvent(
    "my_progress",
    "meas_update_open_tap",
    mapOf("screen_name" to screenName),
) {
    /**
     * No tags; screen_name falls back to my_progress when the caller passes none.
     */
    override fun tags(): List<String> = emptyList()
}
