/*
 * Suspend callback for a denied permission that records an exact-alarm close tap for the weekly
 * scheduler through the middleware's analytics.
 */
package app.reminders.middleware

import analytics.events.ExactAlarmPermissionCloseTapEvent
import com.jalvivo.obvibex.reduxcore.permissions.Permission

internal class WorkoutExactAlarmDeniedAction(
    private val middleware: WorkoutRemindersMiddlewareImpl,
) : suspend (Permission) -> Unit {
    override suspend operator fun invoke(deniedPermission: Permission) {
        // Only EXACT_ALARMS is tracked; any other denied permission is ignored and nothing is
        // sent.
        when (deniedPermission) {
            Permission.EXACT_ALARMS -> {
                middleware.setupWorkoutsReminderAnalytics.analytics.track(
                    ExactAlarmPermissionCloseTapEvent(
                        "weekly_scheduler"
                    ),
                    null
                )
            }

            else -> Unit
        }
    }
}
