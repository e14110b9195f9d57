/*
 * Records a weight-save tap, storing the four caller-formatted strings under keys of the same
 * names, with the category and name fixed.
 */
package app.analytics.events7

import analytics.AnalyticsEvent

data class LogWeightSaveTapEvent(
    val result: String,
    val delta: String,
    val date: String,
    val state: String
) : AnalyticsEvent(
    category = "scale",
    name = "log_weight_save_tap",
    params = mapOf(
        "result" to result,
        "delta" to delta,
        "date" to date,
        "state" to state
    )
) {
    override fun tags(): List<String> = emptyList()
}
