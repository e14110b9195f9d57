/*
 * Analytics event for a help tap in the band area, recording the screen the tap came from.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class BandHelpTapEvent(val screenName: String) : AnalyticsEvent(
    category = "band",
    name = "band_help_tap",
    mapOf("screen_name" to screenName)
) {
    override fun tags(): List<String> = emptyList()
}
