package app.analytics.challenge

import analytics.AnalyticsEvent

/**
 * Scenario for analytics event "ChallengeDetailsViewEvent".
 *
 */
data class ChallengeDetailsViewEvent(
    val challengeName: String,
    val from: String,
    val challengeId: String,
) : AnalyticsEvent(
    // Event category
    category = "challenge",
    // Human-readable name of the event
    name = "challenge_details_view",
    // Parameters of the event
    params = mapOf(
        "screen_name" to "challenge_details",
        "challenge_name" to challengeName,
        "from" to from,
        "challenge_id" to challengeId,
    )
) {
    /**
     * from carries the entry point as given; screen_name is always challenge_details. This event
     * lists no targets.
     */
    override fun tags(): List<String> = emptyList()
}
