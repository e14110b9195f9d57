package drabeto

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
    private val analytics: AnalyticsTracker,
) {

    // Permissions are matched by their position in the Permission enum.
    fun trackPermissionDenied(permission: Permission) {
        // Ordinals 3 and 2 depend on the declaration order of Permission, so reordering that enum
        // changes which events fire here. Any other permission tracks nothing.
        when (permission.ordinal) {

            3 -> {
                analytics.track(NotificationsInfoSelectTapEvent(
                    screen = "reminders",
                    option = "deny",
                ), null)
            }

            2 -> {
                analytics.track(ExactAlarmPermissionNextTapEvent(
                    decisionResult = "not_now",
                    locationOrigin = "reminders",
                ), null)
            }

            else -> {

            }
        }
    }

    /**
     * A false isSuccess is reported as "unknown", not as a failure.
     */
    fun trackReminderToggle(isOn: Boolean, isSuccess: Boolean) {
        val result = if (isOn) "on" else "off"
        val statusSwitch = if (isSuccess) "success" else "unknown"

        analytics.track(GlobalRemindersSwitchTapEvent(
            status_switch = statusSwitch,
            triggered_action = result,
        ), null)
    }

    fun trackCycleReminder(type: CycleRemindersType, isOn: Boolean) {
        // Only CYCLE_START logs "insights_next"; every other cycle type logs "insights".
        val analyticsLogEventValue = if (type == CycleRemindersType.CYCLE_START) "insights_next" else "insights"
        val result = if (isOn) "on" else "off"

        analytics.track(InsightsNotificationsSwitchTapEvent(
            notification_type = analyticsLogEventValue,
            triggered_action = result,
        ), null)
    }

    /**
     * Uses the same ordinal mapping as trackPermissionDenied, so it must change with it.
     */
    fun trackPermissionRequested(permission: Permission) {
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

    /**
     * Sends the same two events as trackPermissionDenied, but with the positive choice ("turn_on"
     * / "open").
     */
    fun trackPermissionPrompted(permission: Permission) {
        when (permission.ordinal) {

            3 -> {
                analytics.track(NotificationsInfoSelectTapEvent(
                    screen = "reminders",
                    option = "turn_on",
                ), null)
            }

            2 -> {
                analytics.track(ExactAlarmPermissionNextTapEvent(
                    decisionResult = "open",
                    locationOrigin = "reminders",
                ), null)
            }

            else -> {

            }
        }
    }

    /**
     * Matches the enum constant itself, so unlike the ordinal checks above it is unaffected by
     * reordering Permission.
     */
    fun trackPostNotificationsPermission(permission: Permission) {
        when (permission) {
            Permission.POST_NOTIFICATIONS -> {
                analytics.track(NotificationsPermissionSnackbarViewEvent(), null)
            }

            else -> {}
        }
    }

    /**
     * Same payload rules as trackReminderToggle, but sent as the workouts reminder event.
     */
    fun trackReminderSetupResult(isOn: Boolean, isSuccess: Boolean) {
        val result = if (isOn) "on" else "off"
        val statusSwitch = if (isSuccess) "success" else "unknown"

        analytics.track(WorkoutsRemindersSwitchTapEvent(
            status_switch = statusSwitch,
            triggered_action = result,
        ), null)
    }
}
