/*
 * When invoked, sends a tap analytics event for the permission it was built with.
 * POST_NOTIFICATIONS sends a notifications-info turn_on selection and EXACT_ALARMS sends an
 * exact-alarm open button tap, both naming workout schedule screens. Any other permission sends
 * nothing. Events go through the analytics held by the middleware's
 * setupWorkoutsReminderAnalytics, with null as the second track argument.
 */
package app.reminders.middleware

import analytics.events.ExactAlarmPermissionNextTapEvent
import analytics.events.NotificationsInfoSelectTapEvent
import com.jalvivo.obvibex.reduxcore.permissions.Permission

internal class WorkoutPermissionSettingsAction(
    private val permission: Permission,
    private val middleware: WorkoutRemindersMiddlewareImpl
) {
    suspend operator fun invoke() {
        when (permission) {
            Permission.POST_NOTIFICATIONS -> {
                middleware.setupWorkoutsReminderAnalytics.analytics.track(
                    NotificationsInfoSelectTapEvent(
                        screenName = "workout_schedule_notifications",
                        selectedParameters = "turn_on"
                    ),
                    null
                )
            }
            Permission.EXACT_ALARMS -> {
                middleware.setupWorkoutsReminderAnalytics.analytics.track(
                    ExactAlarmPermissionNextTapEvent(
                        buttonStatus = "open",
                        buttonName = "weekly_scheduler"
                    ),
                    null
                )
            }
            else -> Unit
        }
    }
}
