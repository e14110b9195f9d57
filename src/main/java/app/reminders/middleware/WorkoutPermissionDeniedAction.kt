/*
 * Suspend callback for a denied permission that maps it to one analytics event, sent through the
 * middleware's analytics, or to no event.
 */
package app.reminders.middleware

import analytics.events.ExactAlarmPermissionNextTapEvent
import analytics.events.NotificationsInfoSelectTapEvent
import com.jalvivo.obvibex.reduxcore.permissions.Permission

internal class WorkoutPermissionDeniedAction(
    private val middleware: WorkoutRemindersMiddlewareImpl,
) : suspend (Permission) -> Unit {
    override suspend operator fun invoke(deniedPermission: Permission) {
        when (deniedPermission) {
            // A notification denial is logged as a deny choice for the workout schedule
            // notifications.
            Permission.POST_NOTIFICATIONS -> {
                middleware.setupWorkoutsReminderAnalytics.analytics.track(NotificationsInfoSelectTapEvent(
                    "workout_schedule_notifications",
                    "deny",
                ), null)
            }

            // An exact-alarm denial is logged as a not-now tap on the weekly scheduler, and other
            // permissions send nothing.
            Permission.EXACT_ALARMS -> {
                middleware.setupWorkoutsReminderAnalytics.analytics.track(ExactAlarmPermissionNextTapEvent(
                    "not_now",
                    "weekly_scheduler",
                ), null)
            }

            else -> Unit
        }
    }
}
