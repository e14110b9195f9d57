package app.analytics.profile

import analytics.AnalyticsEvent

/**
 * Sends the promocode string as entered, under the fixed screen "promocode_screen".
 */
data class PromocodeNextTapEvent(
    val promocode: String,
) : AnalyticsEvent(
    categoryName = "profile",
    eventName = "promocode_next_tap",
    analyticsParams = mapOf(
        "screen_name" to "promocode_screen",
        "promocode" to promocode,
    ),
) {
    override fun destinations(): List<String> = emptyList()
}
