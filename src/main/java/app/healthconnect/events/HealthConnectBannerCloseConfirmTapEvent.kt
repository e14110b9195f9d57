/*
 * Describes the analytics event sent when closing the Health Connect banner is confirmed, with the
 * screen name fixed and the rest taken from the constructor.
 */
package app.healthconnect.events

import analytics.AnalyticsEvent

data class HealthConnectBannerCloseConfirmTapEvent(
    val eventSource: String,
    val result: String,
    val activationType: String
) : AnalyticsEvent(
    category = "health_connect",
    name = "health_connect_banner_close_confirm_tap",
    params = mapOf(
        "screen_name" to "health_connect_banner",
        "event_source" to eventSource,
        "result" to result,
        "activation_type" to activationType
    )
) {
    override fun tags(): List<String> = emptyList()
}
