/*
 * Describes the analytics event for viewing the Health Connect connect screen, whose screen name
 * is fixed and whose two other params come from the caller.
 */
package app.healthconnect.events

import analytics.AnalyticsEvent

data class HealthConnectConnectScreenViewEvent(
    val activationType: String,
    val eventSource: String
) : AnalyticsEvent(
    category = "health_connect",
    name = "health_connect_connect_screen_view",
    params = mapOf(
        "screen_name" to "health_connect_connect",
        "activation_type" to activationType,
        "event_source" to eventSource
    )
) {
    override fun tags(): List<String> = emptyList()
}
