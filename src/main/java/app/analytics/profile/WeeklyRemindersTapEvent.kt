package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * Sends only screen_name, exactly as the caller passes it.
 */
data class WeeklyRemindersTapEvent(
    val screenName: String,
) : AnalyticsEvent(
    categoryName = "profile",
    eventName = "weekly_reminders_tap",
    analyticsParams = mapOf("screen_name" to screenName),
) {
    override fun destinations(): List<String> = emptyList()
}
