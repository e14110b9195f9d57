/*
 * Builds a "log_weight_save_tap" event by copying its six string properties into the parameter map
 * under snake_case keys; for example, logType is stored as "log_type". The caller must pass every
 * value, including date and delta, already formatted as a string.
 */
package app.analytics.events4

import analytics.AnalyticsEvent

data class LogWeightSaveTapEvent(
    val screenName: String,
    val from: String,
    val logType: String,
    val date: String,
    val result: String,
    val delta: String,
) : AnalyticsEvent(
    "more",
    "log_weight_save_tap",
    mapOf(
        "screen_name" to screenName,
        "from" to from,
        "log_type" to logType,
        "date" to date,
        "result" to result,
        "delta" to delta
    )
) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
