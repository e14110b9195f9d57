/*
 * Describes the chat_screen_view analytics event, putting its four values into params under
 * snake_case keys.
 */
package analytics.events

import analytics.AnalyticsEvent

/**
 * The primary constructor is private, so outside code can only use the three-argument constructor
 * below and cannot pick the screen name; data class equality still compares all four fields.
 */
data class ChatScreenViewEvent private constructor(
    val screenName: String,
    val provider: String,
    val eventSourceTab: String,
    val messagesFromCoach: String
) : AnalyticsEvent(
    "for_me",
    name = "chat_screen_view",
    params = mapOf(
        "screen_name" to screenName,
        "provider" to provider,
        "event_source_tab" to eventSourceTab,
        "messages_from_coach" to messagesFromCoach
    )
) {
    // The screen name is always the chat screen.
    constructor(
        provider: String,
        eventSourceTab: String,
        messagesFromCoach: String
    ) : this("chat_screen", provider, eventSourceTab, messagesFromCoach)

    override fun tags(): List<String> = emptyList()
}
