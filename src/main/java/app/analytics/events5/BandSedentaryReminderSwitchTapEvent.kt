/*
 * Records toggling the band sedentary reminder switch, with the chosen result.
 */
package app.analytics.events5

import priviza.analytics.EventParams
import analytics.AnalyticsEvent

/**
 * The map takes the EventParams.pair entry first, then result; if both used the same key, mapOf
 * keeps the later value.
 */
data class BandSedentaryReminderSwitchTapEvent(val result: String) : AnalyticsEvent("band", "band_sedentary_reminder_switch_tap", mapOf(EventParams.pair(result, "result", "screen_name", "band_sedentary_reminder"), "result" to result)) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
