/*
 * Records a refresh tap on the heart rate statistics screen, carrying the same interval and offset
 * fields as the screen-view event.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

/**
 * The three strings are sent unchanged; callers pass them in the order interval, day offset, week
 * offset.
 */
data class HeartRateStatsRefreshTapEvent(
    val timeInterval: String,
    val daysFromCurrentDay: String,
    val weeksFromCurrentWeek: String
) : AnalyticsEvent(
    "band",
    "heart_rate_stats_refresh_tap",
    mapOf(
        "screen_name" to "heart_rate_statistics_screen",
        "time_interval" to timeInterval,
        "days_from_current_day" to daysFromCurrentDay,
        "weeks_from_current_week" to weeksFromCurrentWeek
    )
) {
    override fun tags(): List<String> = listOf()
}
