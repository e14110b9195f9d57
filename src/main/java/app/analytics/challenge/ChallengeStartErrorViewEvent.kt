/*
 * Reports an error shown when starting a challenge; screen, code and reason come from the caller
 * and are sent unchanged as string parameters.
 */
package app.analytics.challenge

import analytics.AnalyticsEvent

/**
 * Start challenge error view
 */
data class ChallengeStartErrorViewEvent(
    val screenName: String,
    val code: String,
    val reason: String,
) : AnalyticsEvent(
    category = "challenge",
    name = "challenge_start_error_view",
    params = mapOf(
        "screen_name" to screenName,
        "code" to code,
        "reason" to reason
    )
) {
    override fun tags(): List<String> = emptyList()
}
