/*
 * Records a chat screen view. It adds a fixed screen name and a provider value that is always
 * "intercom".
 */
package app.analytics.challenge

import analytics.AnalyticsEvent

/**
 * Only the day and origin vary; the provider never does.
 */
data class ChatScreenViewEvent(
    val challengeDay: String,
    val from: String) :
    AnalyticsEvent("challenge", "chat_screen_view",
        mapOf("screen_name" to "chat_screen",
            "challenge_day" to challengeDay,
            "from" to from,
            "provider" to "intercom"
        )) {

    override fun tags(): List<String> = emptyList()
}
