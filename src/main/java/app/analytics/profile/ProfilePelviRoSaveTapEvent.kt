package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * Starting weight and delta arrive as preformatted strings; no parsing or unit conversion happens
 * here.
 */
data class ProfilePelviRoSaveTapEvent(
    val pelviRo: String,
    val delta: String,
) : AnalyticsEvent(
    categoryName = "profile",
    eventName = "profile_starting_weight_save_tap",
    analyticsParams = mapOf(
        "screen_name" to "profile_starting_weight",
        "starting_weight" to pelviRo,
        "delta" to delta,
    ),
) {
    override fun destinations(): List<String> = emptyList()
}
