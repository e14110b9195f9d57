/*
 * Sends a screen-view analytics event for the permission it was built with. POST_NOTIFICATIONS
 * sends a notifications-info screen view and EXACT_ALARMS sends an exact-alarm popup view, each
 * naming the workout schedule screen, through the middleware's
 * setupWorkoutsReminderAnalytics.analytics. Other permissions send nothing, and the second track
 * argument is always null.
 */
package app.reminders.middleware

import analytics.events.ExactAlarmPermissionPopupViewEvent
import analytics.events.NotificationsInfoScreenViewEvent
import com.jalvivo.obvibex.reduxcore.permissions.Permission

internal class WorkoutPermissionTrackingAction(
    private val permission: Permission,
    private val middleware: WorkoutRemindersMiddlewareImpl
) {
    suspend operator fun invoke() {
        when (permission) {
            Permission.POST_NOTIFICATIONS -> {
                middleware.setupWorkoutsReminderAnalytics.analytics.track(
                    NotificationsInfoScreenViewEvent("workout_schedule_notifications"),
                    null
                )
            }
            Permission.EXACT_ALARMS -> {
                middleware.setupWorkoutsReminderAnalytics.analytics.track(
                    ExactAlarmPermissionPopupViewEvent("weekly_scheduler"),
                    null
                )
            }
            else -> Unit
        }
    }
}
