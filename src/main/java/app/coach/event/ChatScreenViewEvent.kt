/*
 * Describes a coach chat screen view as an analytics event. The constructor values go straight
 * into the params map under snake_case keys, and the provider key always carries the fixed value
 * stream_chat.
 */
package app.coach.event

import analytics.AnalyticsEvent

data class ChatScreenViewEvent(
        val screenName: String,
        val messagesFromCoach: String,
        val status: String,
        val activityStatus: String,
        val connectionStatus: String,
    ) : AnalyticsEvent(
        category = "coach",
        name = "chat_screen_view",
        params = mapOf(
            "screen_name" to screenName,
            "status" to status,
            "activity_status" to activityStatus,
            "connection_status" to connectionStatus,
            "provider" to "stream_chat",
            "messages_from_coach" to messagesFromCoach,
        )
    ) {
    /**
     * No tags are added, so category, name and params carry all of the event's data.
     */
    override fun tags(): List<String> = emptyList()
}
