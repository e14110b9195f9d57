/*
 * Singleton band event for closing help, with screen_name fixed to help_band.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

object BandHelpCloseTapEvent : AnalyticsEvent(
    category = "band",
    name = "band_help_close_tap",
    mapOf("screen_name" to "help_band")
) {
    override fun tags(): List<String> = listOf()
}
