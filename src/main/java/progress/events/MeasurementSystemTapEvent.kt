/*
 * Reports a measurement system choice, sending the system string with screen_name fixed to
 * meas_update_current_weight.
 */
package progress.events

import analytics.AnalyticsEvent

/**
 * Analytics event for measurement system tap.
 */
data class MeasurementSystemTapEvent(val system: String) : AnalyticsEvent(
    "my_progress",
    "measurement_system_tap",
    mapOf("screen_name" to "meas_update_current_weight", "system" to system),
) {
    /**
     * This event carries no tags.
     */
    override fun tags(): List<String> = emptyList()
}
