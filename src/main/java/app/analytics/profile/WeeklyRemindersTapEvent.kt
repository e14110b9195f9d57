/*
 * Reports a weekly-reminders tap whose only parameter, screen_name, comes from the caller; tags()
 * returns an empty list.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

data class WeeklyRemindersTapEvent(
    val screenName: String,
) : AnalyticsEvent(
    category = "profile",
    name = "weekly_reminders_tap",
    params = mapOf("screen_name" to screenName),
) {
    override fun tags(): List<String> = emptyList()
}
