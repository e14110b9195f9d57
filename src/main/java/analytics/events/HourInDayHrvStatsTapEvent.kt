/*
 * Describes the hour_in_day_hrv_stats_tap event; the screen name is fixed to
 * heart_rate_statistics_screen, while day offset, hour and hourly average come from the caller as
 * strings.
 */
package analytics.events

import analytics.AnalyticsEvent

data class HourInDayHrvStatsTapEvent(
    val daysFromCurrentDay: String,
    val hour: String,
    val hourlyAvg: String
) : AnalyticsEvent(
    "for_me",
    name = "hour_in_day_hrv_stats_tap",
    params = mapOf(
        "screen_name" to "heart_rate_statistics_screen",
        "days_from_current_day" to daysFromCurrentDay,
        "hour" to hour,
        "hourly_avg" to hourlyAvg
    )
) {
    override fun tags(): List<String> = emptyList()
}
