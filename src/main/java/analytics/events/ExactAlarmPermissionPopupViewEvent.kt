/*
 * Describes the view event for the exact-alarm permission popup; the screen name is fixed and only
 * the event source varies.
 */
package analytics.events

import analytics.AnalyticsEvent

internal data class ExactAlarmPermissionPopupViewEvent(
    val eventSource: String
) : AnalyticsEvent(
    category = "for_me",
    name = "exact_alarm_permission_popup_view",
    params = mapOf(
        "screen_name" to "exact_alarm_permission_popup",
        "event_source" to eventSource
    )
) {
    override fun tags(): List<String> = emptyList()
}
