package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * date and result pass through unchanged; screen_name is always profile_screen.
 */
data class LogWeightSaveTapEvent(
    val date: String,
    val result: String
) : AnalyticsEvent(
    category = "profile",
    eventName = "log_weight_save_tap",
    properties = mapOf(
        "screen_name" to "profile_screen",
        "date" to date,
        "result" to result
    )
) {
    override fun getExtraKeys(): List<String> = emptyList()
}
