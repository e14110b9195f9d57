/*
 * Logs opening a challenge from the list screen as "challenge_open_tap", with screen_name fixed to
 * "challenges_list".
 */
package app.analytics.challenge

import analytics.AnalyticsEvent

/**
 * Same keys as CaltaTixOpenTapEvent; only the event name tells the two apart.
 */
data class ChallengeOpenTapEvent(
    val challengeName: String,
    val freeAccess: String,
    val challengeStatus: String,
    val from: String,
    val challengeId: String,
) : AnalyticsEvent(
    category = "challenge",
    name = "challenge_open_tap",
    params = mapOf(
        "screen_name" to "challenges_list",
        "challenge_name" to challengeName,
        "free_access" to freeAccess,
        "challenge_status" to challengeStatus,
        "from" to from,
        "challenge_id" to challengeId
    )
) {
    override fun tags(): List<String> = emptyList()
}
