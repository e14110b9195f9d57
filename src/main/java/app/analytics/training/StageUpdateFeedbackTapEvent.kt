/*
 * Builds the trainings-category stage update feedback event, pairing the reported feeling with its
 * stage number.
 */
package app.analytics.training

import analytics.AnalyticsEvent

data class StageUpdateFeedbackTapEvent(
    val feeling: String,
    val stageNumber: String,
) : AnalyticsEvent(
    category = "trainings",
    name = "stage_update_feedback_tap",
    params = mapOf(
        "screen_name" to SCREEN_NAME,
        "feeling" to feeling,
        "stage_number" to stageNumber,
    )
) {

    override fun tags(): List<String> = emptyList()

    private companion object {
        // The same screen name is sent by every instance of this event.
        const val SCREEN_NAME = "feel_like"
    }
}
