/*
 * Records a tap on saving a weight entry, with the caller's date and result strings sent as
 * parameters.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

data class LogWeightSaveTapEvent(
    val date: String,
    val result: String
) : AnalyticsEvent(
    category = "profile",
    name = "log_weight_save_tap",
    params = mapOf(
        "screen_name" to "profile_screen",
        "date" to date,
        "result" to result
    )
) {
    override fun tags(): List<String> = emptyList()
}
