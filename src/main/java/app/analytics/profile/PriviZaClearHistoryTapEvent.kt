/*
 * A single shared instance, because the event takes no arguments: screen_name is fixed to
 * profile_screen, and tags() returns an empty list.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

object PriviZaClearHistoryTapEvent : AnalyticsEvent(
    category = "profile",
    name = "ai_companion_clear_history_tap",
    params = mapOf("screen_name" to "profile_screen"),
) {
    override fun tags(): List<String> = emptyList()
}
