/*
 * Builds the for_me event for closing the exact alarm permission popup; only event_source varies,
 * and the screen name is fixed.
 */
package analytics.events

import analytics.AnalyticsEvent

data class ExactAlarmPermissionCloseTapEvent(val eventSource: String) : AnalyticsEvent(
    "for_me",
    name = "exact_alarm_permission_close_tap",
    params = mapOf("screen_name" to "exact_alarm_permission_popup", "event_source" to eventSource)
) {
    override fun tags(): List<String> = emptyList()
}
