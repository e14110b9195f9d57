/*
 * Profile-category analytics event fixed to the reminders screen; statusSwitch and result pass
 * unchanged into params as status_switch and result, and it reports no tags.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

public data class GlobalRemindersSwitchTapEvent(
  val statusSwitch: String,
  val result: String,
) : AnalyticsEvent(
    category = "profile",
    name = "global_reminders_switch_tap",
    params = mapOf(
        "screen_name" to "reminders",
        "status_switch" to statusSwitch,
        "result" to result
    )
) {
    override fun tags(): List<String> = emptyList()
}
