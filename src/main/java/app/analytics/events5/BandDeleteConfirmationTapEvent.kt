/*
 * Records "band_delete_confirmation_tap" with the screen name fixed to "band_settings"; the caller
 * supplies only the result string.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandDeleteConfirmationTapEvent(
    val result: String
) : AnalyticsEvent(
    "band", "band_delete_confirmation_tap",
    mapOf(
        "screen_name" to "band_settings",
        "result" to result,
    )
) {
    override fun tags() = listOf<String>()
}
