/*
 * Reports a measurement-system tap, sending the caller's screen name and system strings under the
 * screen_name and system keys, and tags() returns an empty list.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

data class MeasurementSystemTapEvent(
    val screenName: String,
    val system: String,
) : AnalyticsEvent(
    category = "profile",
    name = "measurement_system_tap",
    params = mapOf(
        "screen_name" to screenName,
        "system" to system,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
