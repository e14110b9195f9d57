package app.analytics.challenge

import analytics.AnalyticsEvent

/**
 * Scenario for analytics event "ChallengeDayCheckTapEvent".
 *
 */
data class ChallengeDayCheckTapEvent(
    val challengeName: String,
    val challengeId: String,
    val challengeDay: String,
    val freeAccess: String,
    val day: String,
    val result: String,
) : AnalyticsEvent(
    // Event category
    category = "challenge",
    // Human-readable name of the event
    name = "challenge_day_check_tap",
    // Parameters of the event
    params = mapOf(
        "screen_name" to "challenge_screen",
        "challenge_name" to challengeName,
        "challenge_id" to challengeId,
        "challenge_day" to challengeDay,
        "free_access" to freeAccess,
        "day" to day,
        "result" to result,
    )
) {
    /**
     * challengeDay and day are sent as separate params. freeAccess and result are strings, so the
     * caller formats any boolean or enum. No targets.
     */
    override fun tags(): List<String> = emptyList()
}
