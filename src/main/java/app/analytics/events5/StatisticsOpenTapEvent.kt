/*
 * Records a tap that opens statistics, with the place it came from.
 */
package app.analytics.events5

import priviza.analytics.EventParams
import analytics.AnalyticsEvent

/**
 * The from entry is added after the EventParams.pair entry, so it wins if both share that key.
 */
data class StatisticsOpenTapEvent(val from: String) : AnalyticsEvent("band", "statistics_open_tap", mapOf(EventParams.pair(from, "from", "screen_name", "band_info"), "from" to from)) {
    override fun tags(): List<String> {
        return emptyList()
    }
}
