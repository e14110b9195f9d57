/*
 * Logs a started challenge as "challenge_start"; unlike ChallengeStartTapEvent it also carries a
 * reason, and every parameter, screen_name included, is supplied by the caller.
 */
package app.analytics.challenge

import analytics.AnalyticsEvent

data class ChallengeStartEvent(
    val screenName: String,
    val startDate: String,
    val challengeName: String,
    val reason: String,
    val freeAccess: String,
    val challengeId: String,
) : AnalyticsEvent(
    category = "challenge",
    name = "challenge_start",
    params = mapOf(
        "screen_name" to screenName,
        "start_date" to startDate,
        "challenge_name" to challengeName,
        "reason" to reason,
        "free_access" to freeAccess,
        "challenge_id" to challengeId
    )
) {
    override fun tags(): List<String> = emptyList()
}
