/*
 * Reports a tap on heart rate info in the heart rate statistics screen. The caller's info label
 * and time interval are passed through unchanged.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class HeartRateInfoTapEvent(
    val info: String,
    val timeInterval: String,
) : AnalyticsEvent(
    category = "band",
    name = "heart_rate_info_tap",
    params = mapOf(
        "screen_name" to "heart_rate_statistics_screen",
        "info" to info,
        "time_interval" to timeInterval,
    )
)
{ override fun tags(): List<String> = emptyList() }
