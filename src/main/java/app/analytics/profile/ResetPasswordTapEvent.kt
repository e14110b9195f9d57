package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * Событие: нажатие на сброс пароля. Свойства события:
 * {"event_name":"reset_password_tap","page_name":"profile","properties":{"screen_name":"log_in_with_email"}}
 */
public object ResetPasswordTapEvent : AnalyticsEvent(
    "profile",
    "reset_password_tap",
    mapOf("screen_name" to "log_in_with_email"),
) {
    /**
     * This is a singleton whose screen_name is always log_in_with_email. The event has no labels.
     */
    override fun tags(): List<String> = emptyList()
}
