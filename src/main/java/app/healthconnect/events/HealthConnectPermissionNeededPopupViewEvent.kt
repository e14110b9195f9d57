/*
 * Describes the analytics event for viewing the permission-needed popup; its first params entry
 * comes from EventParams.pair rather than a literal pair.
 */
package app.healthconnect.events

import priviza.analytics.EventParams
import analytics.AnalyticsEvent

data class HealthConnectPermissionNeededPopupViewEvent(
    val eventSource: String
) : AnalyticsEvent(
    category = "health_connect",
    name = "health_connect_permission_needed_popup_view",
    params = mapOf(
        EventParams.pair(eventSource, "eventSource", "screen_name", "health_connect_connect"),
        "event_source" to eventSource
    )
) {
    override fun tags(): List<String> = emptyList()
}
