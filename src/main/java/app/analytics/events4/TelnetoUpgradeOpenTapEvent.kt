/*
 * Builds a "more"-category upgrade-tap event from the more screen, recording the tapped URL as a
 * parameter.
 */
package app.analytics.events4

import analytics.AnalyticsEvent

data class TelnetoUpgradeOpenTapEvent(val url: String) : AnalyticsEvent(
    "more",
    "telneto_upgrade_open_tap",
    mapOf(
        "screen_name" to "more_screen",
        "url" to url
    )
) {
    override fun tags(): List<String> = emptyList()
}
