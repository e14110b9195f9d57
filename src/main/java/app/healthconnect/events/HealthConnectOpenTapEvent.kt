/*
 * Describes the analytics event for a tap that opens Health Connect, taking the screen name from
 * the caller alongside activation type and event source.
 */
package app.healthconnect.events

import analytics.AnalyticsEvent

data class HealthConnectOpenTapEvent(
    val screenName: String,
    val activationType: String,
    val eventSource: String
) : AnalyticsEvent(
    category = "health_connect",
    name = "health_connect_open_tap",
    params = mapOf(
        "screen_name" to screenName,
        "activation_type" to activationType,
        "event_source" to eventSource
    )
) {
    override fun tags(): List<String> = emptyList()
}
