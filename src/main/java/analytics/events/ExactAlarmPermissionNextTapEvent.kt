/*
 * Describes the "for_me" tap event for the next button on the exact-alarm permission popup, with a
 * fixed screen name plus caller-given result and source.
 */
package analytics.events

import analytics.AnalyticsEvent

internal data class ExactAlarmPermissionNextTapEvent(
    val result: String,
    val eventSource: String
) : AnalyticsEvent(
    category = "for_me",
    name = "exact_alarm_permission_next_tap",
    params = mapOf(
        "screen_name" to "exact_alarm_permission_popup",
        "result" to result,
        "event_source" to eventSource
    )
) {
    override fun tags(): List<String> = emptyList()
}
