/*
 * Captures a snapshot of challenge progress when the challenge screen is shown, as
 * "challenge_screen_view". Every value is a String, so counts, streaks and days must be formatted
 * by the caller.
 */
package app.analytics.challenge

import analytics.AnalyticsEvent

/**
 * Challenge screen view events
 */
data class ChallengeScreenViewEvent(
    val challengeName: String,
    val challengeId: String,
    val day: String,
    val successfulDays: String,
    val failedDays: String,
    val freeAccess: String,
    val longestStreak: String,
    val currentDay: String,
    val challengeDuration: String,
) : AnalyticsEvent(
    category = "challenge",
    name = "challenge_screen_view",
    params = mapOf(
        "screen_name" to "challenge_screen",
        "challenge_name" to challengeName,
        "challenge_id" to challengeId,
        "day" to day,
        "successful_days" to successfulDays,
        "failed_days" to failedDays,
        "free_access" to freeAccess,
        "longest_streak" to longestStreak,
        "current_day" to currentDay,
        "challenge_duration" to challengeDuration
    )
) {
    override fun tags(): List<String> = emptyList()
}
