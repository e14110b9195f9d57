/*
 * Logs the next tap on the lost-challenge screen; screen_name is fixed and only the result string
 * varies.
 */
package app.analytics.challenge

import analytics.AnalyticsEvent

data class ChallengeLostNextTapEvent(
    val result: String,
) : AnalyticsEvent(
    category = "challenge",
    name = "challenge_lost_next_tap",
    params = mapOf(
        "screen_name" to "lost_challenge",
        "result" to result
    )
) {
    override fun tags(): List<String> = emptyList()
}
