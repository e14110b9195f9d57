/*
 * Logs the tap on the start control as "challenge_start_tap", sending the five caller strings
 * under snake_case keys with no fixed values.
 */
package app.analytics.challenge

import analytics.AnalyticsEvent

data class ChallengeStartTapEvent(
    val screenName: String,
    val challengeName: String,
    val startDate: String,
    val freeAccess: String,
    val challengeId: String,
) : AnalyticsEvent(
    category = "challenge",
    name = "challenge_start_tap",
    params = mapOf(
        "screen_name" to screenName,
        "challenge_name" to challengeName,
        "start_date" to startDate,
        "free_access" to freeAccess,
        "challenge_id" to challengeId
    )
) {
    /**
     * Attaches no tags, matching the other challenge events.
     */
    override fun tags(): List<String> = emptyList()
}
