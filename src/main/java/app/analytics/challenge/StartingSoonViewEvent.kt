package app.analytics.challenge

import analytics.AnalyticsEvent

/**
 * Scenario for analytics event "StartingSoonViewEvent".
 *
 */
data class StartingSoonViewEvent(
    val challengeName: String,
    val challengeId: String,
) : AnalyticsEvent(
    // Event category
    category = "challenge",
    // Human-readable name of the event
    name = "starting_soon_view",
    // Parameters of the event
    params = mapOf(
        "screen_name" to "challenges_list",
        "challenge_name" to challengeName,
        "challenge_id" to challengeId,
    )
) {
    /**
     * Same params as ShareChallengeResultsTapEvent; only the name starting_soon_view tells them
     * apart. No targets are listed.
     */
    override fun tags(): List<String> = emptyList()
}
