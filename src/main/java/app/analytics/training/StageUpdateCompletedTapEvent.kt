/*
 * Builds the trainings-category stage update completed event, recording the recommended and chosen
 * intensity for one stage.
 */
package app.analytics.training

import analytics.AnalyticsEvent

data class StageUpdateCompletedTapEvent(
    val recommendedIntensity: String,
    val chosenIntensity: String,
    val stageNumber: String,
) : AnalyticsEvent(
    category = "trainings",
    name = "stage_update_completed_tap",
    params = mapOf(
        "screen_name" to SCREEN_NAME,
        "recommended_intensity" to recommendedIntensity,
        "chosen_intensity" to chosenIntensity,
        "stage_number" to stageNumber,
    )
) {

    override fun tags(): List<String> = emptyList()

    private companion object {
        const val SCREEN_NAME = "choose_intensity"
    }
}
