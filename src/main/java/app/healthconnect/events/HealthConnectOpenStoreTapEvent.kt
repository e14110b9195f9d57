/*
 * Describes the analytics event for a tap that opens the store from the install screen, so its
 * screen name is fixed to that screen.
 */
package app.healthconnect.events

import analytics.AnalyticsEvent

data class HealthConnectOpenStoreTapEvent(
    val activationType: String,
    val eventSource: String
) : AnalyticsEvent(
    category = "health_connect",
    name = "health_connect_open_store_tap",
    params = mapOf(
        "screen_name" to "health_connect_install",
        "activation_type" to activationType,
        "event_source" to eventSource
    )
) {
    override fun tags(): List<String> = emptyList()
}
