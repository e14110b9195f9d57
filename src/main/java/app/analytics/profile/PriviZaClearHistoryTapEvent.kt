package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * An object rather than a data class because it has no per-tap values.
 */
object PriviZaClearHistoryTapEvent : AnalyticsEvent(
    categoryName = "profile",
    eventName = "ai_companion_clear_history_tap",
    analyticsParams = mapOf("screen_name" to "profile_screen"),
) {
    override fun destinations(): List<String> = emptyList()
}
