/*
 * Logs a move to the next challenge day as "challenge_next_day_tap"; its four keys and fixed
 * screen_name match CaltaTixOpenTapEvent, so only the event name differs.
 */
package app.analytics.challenge

import analytics.AnalyticsEvent

/**
 * Move to next challenge day
 */
data class ChallengeNextDayTapEvent(
    val challengeName: String,
    val challengeId: String,
    val challengeDay: String,
) : AnalyticsEvent(
    category = "challenge",
    name = "challenge_next_day_tap",
    params = mapOf(
        "screen_name" to "challenge_screen",
        "challenge_name" to challengeName,
        "challenge_id" to challengeId,
        "challenge_day" to challengeDay
    )
) {
    override fun tags(): List<String> = emptyList()
}
