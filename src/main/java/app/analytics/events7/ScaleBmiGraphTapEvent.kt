/*
 * Builds a "scale" analytics event named scale_bmi_graph_tap, whose params hold the fixed screen
 * name scale_details and the caller's BMI score, type and bottom text, all passed as strings; it
 * has no tags.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

data class ScaleBmiGraphTapEvent(
    val bmiScore: String,
    val bmiType: String,
    val bmiBottomText: String,
) : AnalyticsEvent(
    category = "scale",
    name = "scale_bmi_graph_tap",
    params = mapOf(
        "screen_name" to "scale_details",
        "bmi_score" to bmiScore,
        "bmi_type" to bmiType,
        "bmi_bottom_text" to bmiBottomText,
    )
) {
    override fun tags(): List<String> = emptyList()
}
