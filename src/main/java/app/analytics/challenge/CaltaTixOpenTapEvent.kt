/*
 * Describes opening a workout preview as a "challenge" category analytics event, building its
 * parameter map once when constructed.
 */
package app.analytics.challenge

import analytics.AnalyticsEvent

/**
 * screen_name is always "challenge_screen"; the three properties pass through unchanged as string
 * values.
 */
data class CaltaTixOpenTapEvent(
    val challengeName: String,
    val challengeId: String,
    val challengeDay: String,
) : AnalyticsEvent(
    category = "challenge",
    name = "workout_preview_open_tap",
    params = mapOf(
        "screen_name" to "challenge_screen",
        "challenge_name" to challengeName,
        "challenge_id" to challengeId,
        "challenge_day" to challengeDay
    )
) {
    override fun tags(): List<String> = emptyList()
}
