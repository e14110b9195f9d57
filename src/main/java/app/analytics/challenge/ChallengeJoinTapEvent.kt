/*
 * Records a tap on a challenge's join control as "challenge_join_tap", with all three parameters,
 * screen_name included, supplied by the caller.
 */
package app.analytics.challenge

import analytics.AnalyticsEvent

data class ChallengeJoinTapEvent(
    val screenName: String,
    val challengeName: String,
    val challengeId: String,
) : AnalyticsEvent(
    category = "challenge",
    name = "challenge_join_tap",
    params = mapOf(
        "screen_name" to screenName,
        "challenge_name" to challengeName,
        "challenge_id" to challengeId,

        )
) {
    override fun tags(): List<String> = emptyList()
}
