/*
 * Builds the "chat_select_tap" event. Unlike most events here, the screen name comes from the
 * caller, so the same event can be sent from different screens.
 */
package app.analytics.challenge

import analytics.AnalyticsEvent

data class ChatSelectTapEvent(
    val screenName: String,
    val from: String,
    val challengeName: String,
    val challengeId: String,
    val challengeDay: String
) : AnalyticsEvent("challenge", "chat_select_tap",
    mapOf("screen_name" to screenName,
        "from" to from,
        "challenge_name" to challengeName,
        "challenge_id" to challengeId,
        "challenge_day" to challengeDay
    )) {

    /**
     * Always returns an empty tag list.
     */
    override fun tags(): List<String> = emptyList()
}
