/*
 * Reports a reminders switch tap with the switch status and result, and screen_name defaults to
 * reminders unless the caller passes another.
 */
package app.analytics.profile

import analytics.AnalyticsEvent

data class WorkoutsRemindersSwitchTapEvent(
    val screenName: String = "reminders",
    val statusSwitch: String,
    val result: String
) : AnalyticsEvent(
    "profile",
    "workouts_reminders_switch_tap",
    mapOf(
        "screen_name" to screenName,
        "status_switch" to statusSwitch,
        "result" to result
    )
) {
    override fun tags() = emptyList<String>()
}
