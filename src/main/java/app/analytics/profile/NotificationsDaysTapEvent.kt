package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * Назначение:
 * Событие тапа по дням недели на экране настроек уведомлений.
 */
data class NotificationsDaysTapEvent(
    val screenName: String = "reminders"
) : AnalyticsEvent(
    "profile",
    "notifications_days_tap",
    mapOf(
        "screen_name" to screenName
    )
) {
    /**
     * Empty list. screen_name defaults to reminders when no argument is given.
     */
    override fun tags() = emptyList<String>()
}
