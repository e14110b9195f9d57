/*
 * Maps reminder-screen effects to Redux actions, analytics calls and preference writes. load
 * dispatches three actions to fill the workout and cycle reminder states.
 * enableWithPermissionsCheck runs enable only once the notification permission is granted.
 * onBackPressed reports what the screen shows and then navigates away. Apart from its injected
 * collaborators the handler keeps no state; the stored reminder flag lives in preferences.
 */
package app.reminders.middleware

import app.redux.ActionDispatcher
import app.middleware.workout.ReminderSettingsAction
import app.middleware.workout.ReminderState
import app.dalnolor.prefs.DalnoLorPrefs
import app.reminders.state.RemindersAllState
import app.reminders.state.RemindersState
import app.store.effects.ReminderAction as CycleRemindersAction
import app.store.effects.ScreenState
import com.jalvivo.obvibex.domainreminders.entries.WorkoutRemindersSettingsType
import java.time.DayOfWeek
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import com.jalvivo.obvibex.reduxcore.permissions.PermissionReason
import drabeto.RemindersAnalyticsTracker
import permissions.PermissionAction
import reminder.store.ReminderAction
import reminder.store.ReminderEffects
import reminders.navigation.ReminderNavigationActions

/**
 * Turns reminder-screen effects into dispatched actions and analytics events, reading and writing
 * the stored reminder flags in DalnoLorPrefs.
 */
public class WorkoutRemindersHandler(
    private val coordinator: ReminderNavigationActions,
    private val analytics: RemindersAnalyticsTracker,
    private val preferences: DalnoLorPrefs,
    private val actionDispatcher: ActionDispatcher
) : ReminderEffects {

    override suspend fun load() {
        // The toggle value is read straight from preferences; the next two dispatches ask for the
        // advanced workout settings and the cycle reminders.
        actionDispatcher.dispatch(action = ReminderAction.Loaded(preferences.isRemindersOn))
        actionDispatcher.dispatch(action = ReminderSettingsAction.GetReminders(WorkoutRemindersSettingsType.ADVANCED))
        actionDispatcher.dispatch(action = CycleRemindersAction.Load)
    }

    override suspend fun enableWithPermissionsCheck() {
        // The attempt is tracked with isSuccess false before any permission result; enable()
        // tracks the successful toggle after a grant.
        analytics.trackReminderToggle(isOn = true, isSuccess = false)
        // Only POST_NOTIFICATIONS is checked, each dialog step is forwarded to analytics, and
        // onGranted calls enable(), so this path touches preferences only through enable().
        actionDispatcher.dispatch(
            action = PermissionAction.Check(
                linkedSetOf(Permission.POST_NOTIFICATIONS),
                PermissionReason.REMINDERS,
                analytics::sendRationaleViewed,
                analytics::sendRequestPermissionTap,
                onCancelled = analytics::sendCancelPermissionTap,
                onSnackbarViewed = analytics::sendSnackbarViewed,
                onGranted = { enable() }
            )
        )
    }

    override suspend fun disable() {
        preferences.isRemindersOn = true
        analytics.trackReminderToggle(isOn = false, isSuccess = true)
        actionDispatcher.dispatch(action = ReminderSettingsAction.Disable(false))
        actionDispatcher.dispatch(action = CycleRemindersAction.DisableAll)
    }

    /**
     * The workout and cycle blocks each run only when their state is loaded, while navigation
     * always runs, so an unloaded screen still closes without those events.
     */
    override fun onBackPressed(state: RemindersState) {
        (state.workoutReminders as? ReminderState.LoadedState)?.workoutReminders?.run {
            val remindersState = state.allReminders as? RemindersAllState.Loaded
            // A missing or unloaded allReminders gives null, and null != true holds, so it reports
            // the same value as isDisabledByUser false.
            val remindersOFF = (remindersState?.isDisabledByUser != true).asOnOff()
            val hasReminders = isNotEmpty().asOnOff()
            // Days and times are both joined in the map's iteration order with the default ", "
            // separator, so the nth day pairs with the nth time.
            val remindersDays = keys.joinToString(transform = DayOfWeek::toText)
            val remindersTimes = values.joinToString(transform = Time::toText)
            analytics.sendEndOfScreen(remindersOFF, hasReminders, remindersDays, remindersTimes)
        }
        (state.cycleReminders as? ScreenState.Loaded)?.let {
            // The stored flags mean disabled, so they are inverted first: cycleStartDisabled false
            // reports on.
            val cycleStartReminder = it.cycleStartDisabled.not().asOnOff()
            val cyclePhasesReminder = it.cyclePhasesDisabled.not().asOnOff()
            analytics.sendInsightsEndOfScreen(cycleStartReminder, cyclePhasesReminder)
        }
        coordinator.navigateTo()
    }

    override suspend fun enable() {
        preferences.isRemindersOn = false
        analytics.trackReminderToggle(isOn = true, isSuccess = true)
        actionDispatcher.dispatch(action = ReminderSettingsAction.Reset)
        actionDispatcher.dispatch(action = CycleRemindersAction.DisableAll)
    }
}
