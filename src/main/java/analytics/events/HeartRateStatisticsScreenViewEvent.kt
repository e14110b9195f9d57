/*
 * Records a view of the heart rate statistics screen by mapping twelve string fields one-to-one
 * onto snake_case params, plus a fixed screen_name, so the params map holds thirteen entries.
 */
package analytics.events

import analytics.AnalyticsEvent

/**
 * Every value is a string, so numbers and flags must be formatted by the caller; because the map
 * is built in the constructor call, copy() gives a new event with its own params.
 */
data class HeartRateStatisticsScreenViewEvent(
    val timeInterval: String,
    val daysFromCurrentDay: String,
    val weeksFromCurrentWeek: String,
    val dailyMin: String,
    val dailyMax: String,
    val healthConnectDataAccess: String,
    val weeklyMin: String,
    val weeklyMax: String,
    val normalMaximum: String,
    val dailyAvgHrv: String,
    val weeklyAvgHrv: String,
    val tipsShown: String
) : AnalyticsEvent(
    category = "for_me",
    name = "heart_rate_statistics_screen_view",
    params = mapOf(
        "screen_name" to "heart_rate_statistics_screen",
        "time_interval" to timeInterval,
        "days_from_current_day" to daysFromCurrentDay,
        "weeks_from_current_week" to weeksFromCurrentWeek,
        "daily_min" to dailyMin,
        "daily_max" to dailyMax,
        "health_connect_data_access" to healthConnectDataAccess,
        "weekly_min" to weeklyMin,
        "weekly_max" to weeklyMax,
        "normal_maximum" to normalMaximum,
        "daily_avg_hrv" to dailyAvgHrv,
        "weekly_avg_hrv" to weeklyAvgHrv,
        "tips_shown" to tipsShown
    )
) {
    override fun tags(): List<String> = emptyList()
}
