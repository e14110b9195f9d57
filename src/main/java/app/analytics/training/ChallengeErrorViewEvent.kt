/*
 * Reports an error on the challenge screen as a trainings analytics event. It sends the reason and
 * the challenge identifiers alongside a fixed screen name.
 */
package app.analytics.training

import analytics.AnalyticsEvent

data class ChallengeErrorViewEvent(
    val reason: String,
    val challengeId: String,
    val challengeName: String
) : AnalyticsEvent(
    "trainings",
    "challenge_error_view",
    mapOf(
        "screen_name" to "challenge_screen",
        "reason" to reason,
        "challenge_id" to challengeId,
        "challenge_name" to challengeName,
    )
) {
    override fun tags(): List<String> = emptyList()
}
