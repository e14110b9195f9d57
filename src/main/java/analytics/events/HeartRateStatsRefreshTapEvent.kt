/*
 * Records a refresh tap on the heart rate statistics screen, with the selected interval and the
 * offsets from the current day and week.
 */
package analytics.events

import analytics.AnalyticsEvent

/**
 * Uses the same keys as HeartRateStatisticsScreenViewEvent for the interval and offsets.
 */
data class HeartRateStatsRefreshTapEvent(
    val timeInterval: String,
    val daysFromCurrentDay: String,
    val weeksFromCurrentWeek: String
) : AnalyticsEvent(
    category = "for_me",
    name = "heart_rate_stats_refresh_tap",
    params = mapOf(
        "screen_name" to "heart_rate_statistics_screen",
        "time_interval" to timeInterval,
        "days_from_current_day" to daysFromCurrentDay,
        "weeks_from_current_week" to weeksFromCurrentWeek
    )
) {
    override fun tags(): List<String> = emptyList()
}
