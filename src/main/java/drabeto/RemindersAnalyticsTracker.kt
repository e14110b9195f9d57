/*
 * Turns reminder switch and permission prompt interactions into analytics events, with "reminders"
 * as the screen or source. The send methods are entry points that mostly delegate to the track
 * methods. Three track methods choose events by Permission ordinal (2 or 3).
 * trackPostNotificationsPermission and sendClosePermissionTap match enum constants instead. Any
 * permission that no branch matches tracks nothing.
 */
package drabeto

import analytics.events.ExactAlarmPermissionCloseTapEvent
import analytics.events.ExactAlarmPermissionNextTapEvent
import analytics.events.ExactAlarmPermissionPopupViewEvent
import analytics.events.NotificationsInfoScreenViewEvent
import analytics.events.NotificationsInfoSelectTapEvent
import analytics.events.NotificationsPermissionSnackbarViewEvent
import app.analytics.profile.GlobalRemindersSwitchTapEvent
import app.analytics.profile.WorkoutsRemindersSwitchTapEvent
import app.analytics8.AnalyticsTracker
import app.insights2.InsightsNotificationsSwitchTapEvent
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import com.jalvivo.obvibex.reduxcore.reminders.cycle.CycleRemindersType

class RemindersAnalyticsTracker(
    internal val analytics: AnalyticsTracker,
) {

    // Permissions are matched by their position in the Permission enum.
    fun trackPermissionDenied(permission: Permission) {
        // Ordinal 3 sends the "deny" result and ordinal 2 sends "not_now". Because the match is by
        // ordinal, reordering Permission entries changes which event fires.
        when (permission.ordinal) {

            3 -> {
                analytics.track(NotificationsInfoSelectTapEvent(
                    screenName = "reminders",
                    result = "deny",
                ), null)
            }

            2 -> {
                analytics.track(ExactAlarmPermissionNextTapEvent(
                    result = "not_now",
                    eventSource = "reminders",
                ), null)
            }

            else -> {

            }
        }
    }

    fun trackReminderToggle(isOn: Boolean, isSuccess: Boolean) {
        // For example, isOn true and isSuccess false send result "on" with statusSwitch "unknown".
        val result = if (isOn) "on" else "off"
        val statusSwitch = if (isSuccess) "success" else "unknown"

        analytics.track(GlobalRemindersSwitchTapEvent(
            statusSwitch = statusSwitch,
            result = result,
        ), null)
    }

    fun trackCycleReminder(type: CycleRemindersType, isOn: Boolean) {
        // Only CYCLE_START maps to "insights_next". Every other type maps to "insights".
        val analyticsLogEventValue = if (type == CycleRemindersType.CYCLE_START) "insights_next" else "insights"
        val result = if (isOn) "on" else "off"

        analytics.track(InsightsNotificationsSwitchTapEvent(
            type = analyticsLogEventValue,
            result = result,
        ), null)
    }

    fun trackPermissionRequested(permission: Permission) {
        // Ordinal 3 sends a notifications info screen view and ordinal 2 sends an exact alarm
        // popup view. Other ordinals send nothing.
        when (permission.ordinal) {

            3 -> {
                analytics.track(
                    NotificationsInfoScreenViewEvent("reminders"), null
                )
            }

            2 -> {
                analytics.track(
                    ExactAlarmPermissionPopupViewEvent("reminders"), null
                )
            }

            else -> {}
        }
    }

    fun trackPermissionPrompted(permission: Permission) {
        // This mirrors trackPermissionDenied with the accept results: "turn_on" for ordinal 3 and
        // "open" for ordinal 2.
        when (permission.ordinal) {

            3 -> {
                analytics.track(NotificationsInfoSelectTapEvent(
                    screenName = "reminders",
                    result = "turn_on",
                ), null)
            }

            2 -> {
                analytics.track(ExactAlarmPermissionNextTapEvent(
                    result = "open",
                    eventSource = "reminders",
                ), null)
            }

            else -> {

            }
        }
    }

    fun trackPostNotificationsPermission(permission: Permission) {
        // Only POST_NOTIFICATIONS sends the snackbar view. Every other permission is ignored.
        when (permission) {
            Permission.POST_NOTIFICATIONS -> {
                analytics.track(NotificationsPermissionSnackbarViewEvent(), null)
            }

            else -> {}
        }
    }

    fun trackReminderSetupResult(isOn: Boolean, isSuccess: Boolean) {
        // The on/off and success/unknown mapping matches trackReminderToggle, but it feeds the
        // workouts reminders switch event.
        val result = if (isOn) "on" else "off"
        val statusSwitch = if (isSuccess) "success" else "unknown"

        analytics.track(WorkoutsRemindersSwitchTapEvent(
            statusSwitch = statusSwitch,
            result = result,
        ), null)
    }

    /** The permission rationale was shown (the permission check's onViewed). */
    fun sendRationaleViewed(permission: Permission) = trackPermissionRequested(permission)

    /** The user chose to grant the permission (onRequested). */
    fun sendRequestPermissionTap(permission: Permission) = trackPermissionPrompted(permission)

    /** The user turned the permission request down (onCancelled). */
    fun sendCancelPermissionTap(permission: Permission) = trackPermissionDenied(permission)

    /** The user closed the permission prompt (onClosed); tracked like a denial, with the close result. */
    fun sendClosePermissionTap(permission: Permission) {
        // Unlike the ordinal-based methods, this matches enum constants directly. Notifications
        // get the "close" result, and exact alarms get their own close event.
        when (permission) {
            Permission.POST_NOTIFICATIONS -> analytics.track(NotificationsInfoSelectTapEvent(
                screenName = "reminders",
                result = "close",
            ), null)
            Permission.EXACT_ALARMS -> analytics.track(ExactAlarmPermissionCloseTapEvent(
                eventSource = "reminders",
            ), null)
            else -> {}
        }
    }

    /** The snackbar about a permission not granted was shown. */
    fun sendSnackbarViewed(permission: Permission) = trackPostNotificationsPermission(permission)

    /** The workout reminders as the user leaves the reminders screen. */
    fun sendEndOfScreen(remindersOff: String, hasReminders: String, remindersDays: String, remindersTimes: String) {
        // The four strings are passed unchanged, in this order, to the event constructor. No
        // formatting or validation happens here.
        analytics.track(RemindersEndOfScreenEvent(remindersOff, hasReminders, remindersDays, remindersTimes), null)
    }

    /** The cycle insight reminders as the user leaves the reminders screen. */
    fun sendInsightsEndOfScreen(cycleStartReminder: String, cyclePhasesReminder: String) {
        // Both strings go to the event unchanged, as cycle start first and then cycle phases.
        analytics.track(InsightsRemindersEndOfScreenEvent(cycleStartReminder, cyclePhasesReminder), null)
    }
}
