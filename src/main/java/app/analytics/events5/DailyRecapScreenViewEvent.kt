/*
 * Analytics event for viewing the band daily recap screen: eight caller strings are passed through
 * unchanged as parameters, next to a fixed screen name. Every value is a string, so callers must
 * format numbers such as step counts or the day offset before building the event.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class DailyRecapScreenViewEvent(
    val summary: String,
    val stepsData: String,
    val caloriesData: String,
    val heartRateData: String,
    val sleepData: String,
    val openedFrom: String,
    val tipShown: String,
    val daysFromCurrentDay: String
) : AnalyticsEvent(
    category = "band",
    name = "daily_recap_screen_view",
    mapOf(
        "screen_name" to "band_daily_recap",
        "summary" to summary,
        "steps_data" to stepsData,
        "calories_data" to caloriesData,
        "heart_rate_data" to heartRateData,
        "sleep_data" to sleepData,
        "opened_from" to openedFrom,
        "tip_shown" to tipShown,
        "days_from_current_day" to daysFromCurrentDay
    )
) {
    override fun tags(): List<String> = emptyList()
}
