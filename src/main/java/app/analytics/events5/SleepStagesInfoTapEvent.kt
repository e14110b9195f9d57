/*
 * Records a tap on sleep stages info on the sleep statistics screen, with only the time interval
 * supplied by the caller.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class SleepStagesInfoTapEvent(
    val timeInterval: String
) : AnalyticsEvent(
    "band",
    "sleep_stages_info_tap",
    mapOf(
        "screen_name" to "sleep_statistics_screen",
        "time_interval" to timeInterval
    )
) {
    override fun tags(): List<String> = listOf()
}
