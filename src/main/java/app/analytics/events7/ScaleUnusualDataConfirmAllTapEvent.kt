/*
 * Reports a confirm-all tap on the unusual scale data screen.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

/**
 * Both counts are typed as strings and placed into params unchanged, so callers convert numbers to
 * text before building the event.
 */
internal data class ScaleUnusualDataConfirmAllTapEvent(
    val confirmedWeightInNum: String,
    val totalWeightInNum: String
) : AnalyticsEvent(
    category = "scale",
    name = "scale_unusual_data_confirm_all_tap",
    params = mapOf(
        "screen_name" to "scale_unusual_data",
        "confirmed_weight_in_num" to confirmedWeightInNum,
        "total_weight_in_num" to totalWeightInNum
    )
) {
    override fun tags(): List<String> = emptyList()
}
