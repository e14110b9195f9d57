/*
 * Builds the "ch_workout_close_tap" analytics event in the "challenge" category. The screen name
 * is fixed to "challenge_screen" rather than supplied by the caller. The six string fields go
 * straight into the params map handed to the AnalyticsEvent constructor.
 */
package app.analytics.challenge

import analytics.AnalyticsEvent

/**
 * Scenario for analytics event "ChWorkoutCloseTapEvent".
 *
 */
data class ChWorkoutCloseTapEvent(
    val challengeName: String,
    val challengeId: String,
    val workoutDuration: String,
    val resultDuration: String,
    val challengeDay: String,
    val resultDurationPct: String,
) : AnalyticsEvent(
    // Event category
    category = "challenge",
    // Human-readable name of the event
    name = "ch_workout_close_tap",
    // Parameters of the event
    params = mapOf(
        "screen_name" to "challenge_screen",
        "challenge_name" to challengeName,
        "challenge_id" to challengeId,
        "workout_duration" to workoutDuration,
        "result_duration" to resultDuration,
        "challenge_day" to challengeDay,
        "result_duration_pct" to resultDurationPct,
    )
) {
    /**
     * Always returns an empty list, so this event has no tags.
     */
    override fun tags(): List<String> = emptyList()
}
