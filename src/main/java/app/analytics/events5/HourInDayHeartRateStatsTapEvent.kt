/*
 * Logs a tap on one hour of a day on the heart rate statistics screen, sending the day offset,
 * hour and hourly min and max.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

/**
 * Every value is a String, so callers must format numbers before constructing the event.
 */
data class HourInDayHeartRateStatsTapEvent(
    val daysFromCurrentDay: String,
    val hour: String,
    val hourlyMin: String,
    val hourlyMax: String
) :
    AnalyticsEvent(
        category = "band",
        name = "hour_in_day_heart_rate_stats_tap",
        params =
        mapOf(
            "screen_name" to "heart_rate_statistics_screen",
            "days_from_current_day" to daysFromCurrentDay,
            "hour" to hour,
            "hourly_min" to hourlyMin,
            "hourly_max" to hourlyMax,
        )
    ) {
    override fun tags(): List<String> = emptyList()
}
