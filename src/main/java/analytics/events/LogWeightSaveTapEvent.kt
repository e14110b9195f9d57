/*
 * Records a save tap when logging weight, with the date, result and delta passed as strings.
 */
package analytics.events

import analytics.AnalyticsEvent

/**
 * Because the primary constructor is private, callers can build the event only through the
 * secondary constructor below. Data-class equality still compares screenName together with the
 * other three fields.
 */
data class LogWeightSaveTapEvent private constructor(
    val screenName: String,
    val date: String,
    val result: String,
    val delta: String
) : AnalyticsEvent(
    category = "for_me",
    name = "log_weight_save_tap",
    params = mapOf(
        "screen_name" to screenName,
        "date" to date,
        "result" to result,
        "delta" to delta
    )
) {
    // The screen name is always the hips measurement update screen
    constructor(date: String, result: String, delta: String) : this("meas_update_hips", date, result, delta)

    override fun tags(): List<String> = emptyList()
}
