/*
 * Builds the "change_answer_button_tap" event for the challenge screen. It forwards all four
 * constructor strings, unchanged, as map values beside a fixed screen name.
 */
package app.analytics.challenge

import analytics.AnalyticsEvent

data class ChangeAnswerButtonTapEvent(
    val day: String,
    val challengeDay: String,
    val challengeId: String,
    val challengeName: String
) : AnalyticsEvent("challenge", "change_answer_button_tap",
    mapOf("screen_name" to "challenge_screen",
        "day" to day,
        "challenge_day" to challengeDay,
        "challenge_id" to challengeId,
        "challenge_name" to challengeName
    )) {

    /**
     * Always an empty tag list.
     */
    override fun tags(): List<String> = emptyList()
}
