/*
 * Training select tap event in which four caller strings become params beside a fixed
 * insights_screen screen_name. Equality compares all four.
 */
package app.insights2

import analytics.AnalyticsEvent

data class TrainingSelectTapEvent(
    val collectionId: String,
    val training: String,
    val insProgress: String,
    val chapter: String
) : AnalyticsEvent(
    category = "insights",
    name = "training_select_tap",
    params = mapOf(
        "screen_name" to "insights_screen",
        "collection_id" to collectionId,
        "training" to training,
        "ins_progress" to insProgress,
        "chapter" to chapter
    )
) {
    override fun tags() = listOf("insights_analytics_consent")
}
