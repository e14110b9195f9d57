/*
 * Builds the for_me measurement system tap event on meas_update_current_weight, sending the chosen
 * system string unchanged.
 */
package analytics.events

import analytics.AnalyticsEvent

data class MeasurementSystemTapEvent(val system: String, ) : AnalyticsEvent(
    category = "for_me",
    name = "measurement_system_tap",
    params = mapOf("screen_name" to "meas_update_current_weight", "system" to system)
) {
    override fun tags(): List<String> = emptyList()
}
