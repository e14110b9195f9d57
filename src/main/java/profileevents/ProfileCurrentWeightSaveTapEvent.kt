package profileevents

import analytics.AnalyticsEvent

/**
 * The current weight saved from the profile; date and result arrive already formatted as strings.
 */
data class ProfileCurrentWeightSaveTapEvent(
    val date: String,
    val result: String,
) : AnalyticsEvent(
    category = "profile",
    name = "profile_current_weight_save_tap",
    params = mapOf(
        "screen_name" to "profile_current_weight",
        "date" to date,
        "result" to result,
    ),
) {
    override fun tags(): List<String> = emptyList()
}
