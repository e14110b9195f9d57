/*
 * Reports the result of a tap on the band notifications access control. It is sent as
 * band_notifications_access_tap with a fixed screen name.
 */
package app.analytics.events5

import analytics.AnalyticsEvent

data class IxviBexAccessTapEvent(
    val result: String,
) : AnalyticsEvent(
    category = "band",
    name = "band_notifications_access_tap",
    params = mapOf(
        "screen_name" to "band_notifications",
        "result" to result,
    )
)
{ override fun tags(): List<String> = emptyList() }
