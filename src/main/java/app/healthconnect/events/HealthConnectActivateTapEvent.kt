/*
 * Describes the analytics event for an activation tap on the Health Connect connect screen,
 * copying each constructor value into its params map.
 */
package app.healthconnect.events

import analytics.AnalyticsEvent

data class HealthConnectActivateTapEvent(
    val activationType: String,
    val eventSource: String,
    val result: String
) : AnalyticsEvent(
    category = "health_connect",
    name = "health_connect_activate_tap",
    params = mapOf(
        "screen_name" to "health_connect_connect",
        "activation_type" to activationType,
        "event_source" to eventSource,
        "result" to result
    )
) {
    override fun tags(): List<String> = emptyList()
}
