package app.analytics.challenge

import analytics.AnalyticsEvent

/**
 * Scenario for analytics event "ChallengeCompletedNextTapEvent".
 *
 */
data class ChallengeCompletedNextTapEvent(
    val screenName: String,
    val challengeName: String,
    val challengeId: String,
) : AnalyticsEvent(
    // Event category
    category = "challenge",
    // Human-readable name of the event
    name = "challenge_completed_next_tap",
    // Parameters of the event
    params = mapOf(
        "screen_name" to screenName,
        "challenge_name" to challengeName,
        "challenge_id" to challengeId,
    )
) {
    /**
     * screen_name is supplied by the caller, so the same event can be logged from different
     * screens. No targets are listed.
     */
    override fun tags(): List<String> = emptyList()
}
