package app.analytics.events5

import analytics.AnalyticsEvent

/**
 * A singleton with a fixed screen_name and no per-use data.
 */
object BandHelpCloseTapEvent : AnalyticsEvent(
    eventType = "band",
    eventName = "band_help_close_tap",
    mapOf("screen_name" to "help_band")
) {
    override val tags: List<String> = listOf()
}
