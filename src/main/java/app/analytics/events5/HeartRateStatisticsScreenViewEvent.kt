/*
 * Reports a view of the heart rate statistics screen, sending twelve caller-supplied strings plus
 * the fixed screen name. Every value is a String, so callers must format numbers, flags and
 * intervals before building the event.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

/**
 * Parameters are positional and all Strings, so a swapped argument still compiles; note
 * healthConnectDataAccess sits between weeklyMin and weeklyMax. The mapOf literal keeps this same
 * key order when iterated.
 */
data class HeartRateStatisticsScreenViewEvent(
    val timeInterval: String,
    val daysFromCurrentDay: String,
    val weeksFromCurrentWeek: String,
    val dailyMin: String,
    val dailyMax: String,
    val weeklyMin: String,
    val healthConnectDataAccess: String,
    val weeklyMax: String,
    val normalMaximum: String,
    val dailyAvgHrv: String,
    val weeklyAvgHrv: String,
    val tipsShown: String
) : AnalyticsEvent(
    "band",
    "heart_rate_statistics_screen_view",
    mapOf(
        "screen_name" to "heart_rate_statistics_screen",
        "time_interval" to timeInterval,
        "days_from_current_day" to daysFromCurrentDay,
        "weeks_from_current_week" to weeksFromCurrentWeek,
        "daily_min" to dailyMin,
        "daily_max" to dailyMax,
        "weekly_min" to weeklyMin,
        "health_connect_data_access" to healthConnectDataAccess,
        "weekly_max" to weeklyMax,
        "normal_maximum" to normalMaximum,
        "daily_avg_hrv" to dailyAvgHrv,
        "weekly_avg_hrv" to weeklyAvgHrv,
        "tips_shown" to tipsShown
    )
) {
    override fun tags(): List<String> = listOf()
}
