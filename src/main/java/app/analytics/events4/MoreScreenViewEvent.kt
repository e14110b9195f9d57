/*
 * Builds a "more_screen_view" event whose map holds the fixed screen_name "more_screen" plus the
 * caller's messagesFromCoach string.
 */
package app.analytics.events4

import analytics.AnalyticsEvent

data class MoreScreenViewEvent(
    val messagesFromCoach: String
) : AnalyticsEvent(
    "more",
    "more_screen_view",
    mapOf(
        "screen_name" to "more_screen",
        "messages_from_coach" to messagesFromCoach
    )
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
