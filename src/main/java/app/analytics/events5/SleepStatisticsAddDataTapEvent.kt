/*
 * Logs a tap to add data from sleep statistics; the screen name comes from the caller, so this
 * class does not fix it.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class SleepStatisticsAddDataTapEvent(
    val screenName: String
) :
    AnalyticsEvent(
        category = "band",
        name = "sleep_statistics_add_data_tap",
        params =
        mapOf(
            "screen_name" to screenName
        )
    ) {
    override fun tags(): List<String> = emptyList()
}
