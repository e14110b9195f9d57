package app.analytics.challenge

import analytics.AnalyticsEvent

/**
 * Scenario for analytics event "ShareChallengeResultsTapEvent".
 *
 */
data class ShareChallengeResultsTapEvent(
    val challengeName: String,
    val challengeId: String,
) : AnalyticsEvent(
    // Event category
    category = "challenge",
    // Human-readable name of the event
    name = "share_challenge_results_tap",
    // Parameters of the event
    params = mapOf(
        "screen_name" to "challenges_list",
        "challenge_name" to challengeName,
        "challenge_id" to challengeId,
    )
) {
    /**
     * screen_name is always challenges_list, so a share from any other screen still reports that
     * list.
     */
    override fun tags(): List<String> = emptyList()
}
