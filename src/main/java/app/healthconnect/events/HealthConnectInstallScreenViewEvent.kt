/*
 * Describes the analytics event for viewing the Health Connect install screen; it shares its fixed
 * screen name with the open-store tap event.
 */
package app.healthconnect.events

import analytics.AnalyticsEvent

data class HealthConnectInstallScreenViewEvent(
    val activationType: String,
    val eventSource: String
) : AnalyticsEvent(
    category = "health_connect",
    name = "health_connect_install_screen_view",
    params = mapOf(
        "screen_name" to "health_connect_install",
        "activation_type" to activationType,
        "event_source" to eventSource
    )
) {
    override fun tags(): List<String> = emptyList()
}
