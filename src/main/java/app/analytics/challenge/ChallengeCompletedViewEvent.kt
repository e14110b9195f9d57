/*
 * Builds the "challenge_completed_view" event. Unlike events with a fixed screen name, it takes
 * the screen name from the caller, along with the success, longest streak and missed values as
 * strings.
 */
package app.analytics.challenge

import analytics.AnalyticsEvent

data class ChallengeCompletedViewEvent(
    val screenName: String,
    val challengeName: String,
    val challengeId: String,
    val success: String,
    val longestStreak: String,
    val missed: String,
) : AnalyticsEvent(
    // Event category
    category = "challenge",
    // Human-readable name of the event
    name = "challenge_completed_view",
    // Parameters of the event
    params = mapOf(
        "screen_name" to screenName,
        "challenge_name" to challengeName,
        "challenge_id" to challengeId,
        "success" to success,
        "longest_streak" to longestStreak,
        "missed" to missed,
    )
) {
    /**
     * Always returns an empty list, so this event has no tags.
     */
    override fun tags(): List<String> = emptyList()
}
