package bandevents

import analytics.AnalyticsEvent

/**
 * The tap that opens the band's sedentary reminder screen from the band's details; no caller input.
 */
object BandSedentaryReminderOpenTapEvent : AnalyticsEvent(
    category = "band",
    name = "band_sedentary_reminder_open_tap",
    params = mapOf(
        "screen_name" to "band_info",
    )
) {
    override fun tags(): List<String> = emptyList()
}
