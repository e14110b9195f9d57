/*
 * Insights analytics event for toggling an insights notification switch, with the screen name
 * fixed to reminders plus the given type and result.
 */
package app.insights2

import analytics.AnalyticsEvent

data class InsightsNotificationsSwitchTapEvent(
    val type: String,
    val result: String,
) : AnalyticsEvent(
    category = "insights",
    name = "insights_notifications_switch_tap",
    params = mapOf("screen_name" to "reminders", "type" to type, "result" to result)
) {
    override fun tags() = listOf("insights_analytics_consent")
}
