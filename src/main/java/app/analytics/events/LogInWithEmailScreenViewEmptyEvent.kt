package app.analytics.events

import analytics.AnalyticsEvent

/**
 * Singleton: nothing varies, so one shared instance is sent every time.
 */
object LogInWithEmailScreenViewEmptyEvent : AnalyticsEvent(
    target = "develop",
    name = "log_in_with_email_screen_view_empty",
    parameters = mapOf(
        "screen_name" to "log_in_with_email"
    )
) {
    override val tags: List<String> = emptyList()
}
