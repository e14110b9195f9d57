/*
 * Records a tap on one hour of the heart rate statistics screen. The day offset, hour, hourly_min
 * and hourly_max arrive as strings and are stored as given, so any number formatting has to happen
 * before construction.
 */
package analytics.events

import analytics.AnalyticsEvent

/**
 * Unlike the calendar events, the screen name is fixed to "heart_rate_statistics_screen" rather
 * than taken from the caller.
 */
data class HourInDayHeartRateStatsTapEvent(
    val daysFromCurrentDay: String,
    val hour: String,
    val hourlyMin: String,
    val hourlyMax: String,
) :
    AnalyticsEvent(
        category = "for_me",
        name = "hour_in_day_heart_rate_stats_tap",
        params =
            mapOf(
                "screen_name" to "heart_rate_statistics_screen",
                "days_from_current_day" to daysFromCurrentDay,
                "hour" to hour,
                "hourly_min" to hourlyMin,
                "hourly_max" to hourlyMax,
            ),
    ) {
    override fun tags(): List<String> = emptyList()
}
