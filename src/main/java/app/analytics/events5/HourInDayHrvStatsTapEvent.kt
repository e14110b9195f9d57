/*
 * Same shape as the heart rate hour tap but for HRV: sends the day offset, hour and a single
 * hourly average under the heart rate statistics screen.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class HourInDayHrvStatsTapEvent(
    val daysFromCurrentDay: String,
    val hour: String,
    val hourlyAvg: String
) :
    AnalyticsEvent(
        category = "band",
        name = "hour_in_day_hrv_stats_tap",
        params =
        mapOf(
            "screen_name" to "heart_rate_statistics_screen",
            "days_from_current_day" to daysFromCurrentDay,
            "hour" to hour,
            "hourly_avg" to hourlyAvg,
        )
    ) {
    override fun tags(): List<String> = emptyList()
}
