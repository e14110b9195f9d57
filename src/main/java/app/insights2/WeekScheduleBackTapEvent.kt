/*
 * Week schedule back tap event on the reminders screen. It carries insightsNext and insights as
 * the insights_next and insights params.
 */
package app.insights2

import analytics.AnalyticsEvent

data class WeekScheduleBackTapEvent(
    val insightsNext: String,
    val insights: String
) : AnalyticsEvent(
    category = "insights",
    name = "week_schedule_back_tap",
    params = mapOf(
        "screen_name" to "reminders",
        "insights_next" to insightsNext,
        "insights" to insights
    )
) {
    override fun tags() = listOf("insights_analytics_consent")
}
