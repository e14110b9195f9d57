package app.store.effects

import app.chat.factory.GlobalState
import app.di.factory4.PridaTroAction
import permissions.PermissionAction
import app.miberio.dsl.InStateBuilderBlock
import app.remoteconfig2.RemoteConfigAction
import profilesync.UserAction
import com.jalvivo.obvibex.reduxcore.consents.ConsentsAction
import com.jalvivo.obvibex.reduxcore.dalnolor.DalnoLorAction
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy.CANCEL_PREVIOUS
import redux.Middleware
import redux.ReduxAction

/**
 * Routes reminder, user, consent, permission, cycle and remote-config actions to the matching
 * ReminderSideEffects calls.
 */
public class EffectsMiddleware(
    val middleware: ReminderSideEffects,
) : Middleware {
    /**
     * Adds every handler to the given scope and returns that same scope, so install can be
     * chained.
     */
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> = sideEffectsScope.apply {
        // Every handler here uses CANCEL_PREVIOUS.
        onActionInState<ReminderAction.LoadReminders>(policy = CANCEL_PREVIOUS) {
            middleware.loadReminders(it.cycleType, it.source)
        }
        onActionInState<ReminderAction.RescheduleReminders>(policy = CANCEL_PREVIOUS) {
            middleware.rescheduleReminders(it.source)
        }
        onActionInState<ReminderAction.EnableReminder>(policy = CANCEL_PREVIOUS) {
            middleware.resetReminders(it.reminderType, it.isReenabling, it.source)
        }
        // Disabling runs before rescheduling, so the reschedule sees the type already off. The
        // fixed source string marks this path.
        onActionInState<ReminderAction.DisableReminder>(policy = CANCEL_PREVIOUS) {
            /*Disable reminder*/
            middleware.disableReminder(it.reminderType)

            /*Reschedule Reminders*/
            middleware.rescheduleReminders("DISABLE_REMINDER")
        }
        onActionInState<ReminderAction.DisableAllReminders>(policy = CANCEL_PREVIOUS) {
            middleware.disableAllReminders()
        }
        // Reminder types are re-enabled first in every case. A UserAvailable trigger resets with
        // dates. Consent and permission triggers reset without them. Any other trigger resets
        // nothing.
        onActionInState<ReminderAction.EnableAllRemindersConditionally>(policy = CANCEL_PREVIOUS) {
            /*enable disabled reminder*/
            middleware.enableAllReminderTypes()

            /*Reset Reminders*/
            when (rescheduleTrigger) {
                UserAction.UserAvailable::class -> middleware.resetAllRemindersWithDates(action.isReenabled, action.source)
                ConsentsAction.AllConsentsLoaded::class,
                PermissionAction.PermissionStatusChanged::class,
                PermissionAction.Granted::class,
                -> middleware.resetAllReminders(action.isReenabled, action.source)

                else -> Unit
            }
        }
        onActionInState<PridaTroAction.PridaTroLoaded>(policy = CANCEL_PREVIOUS) {
            middleware.linkedCycleReminderShown()
        }
        // UserAvailable, AllConsentsLoaded and the permission actions also appear as triggers in
        // EnableAllRemindersConditionally, alongside these handlers.
        onActionInState<UserAction.UserAvailable>(policy = CANCEL_PREVIOUS) {
            // Passes the whole GlobalState, not only fields of the action.
            middleware.onCycleScheduleChange(state)
        }
        onActionInState<ConsentsAction.AllConsentsLoaded>(policy = CANCEL_PREVIOUS) {
            middleware.onConsentChanged(action.source)
        }
        onActionInState<PermissionAction.Granted>(policy = CANCEL_PREVIOUS) {
            middleware.onNotificationPermissionGranted()
        }
        onActionInState<PermissionAction.PermissionStatusChanged>(policy = CANCEL_PREVIOUS) {
            middleware.onNotificationPermissionChanged(action.isPermissionGranted)
        }
        onActionInState<DalnoLorAction.CycleLoadSuccess>(policy = CANCEL_PREVIOUS) {
            middleware.updateState(action.cycle, action.prediction)
        }
        onActionInState<RemoteConfigAction.RemoteConfigLoaded>(policy = CANCEL_PREVIOUS) {
            middleware.syncCycleReminders()
        }
        onActionInState<RemoteConfigAction.OverrideAction.OverrideRemoteConfig>(policy = CANCEL_PREVIOUS) {
            middleware.syncCycleSettings()
        }
        onActionInState<RemoteConfigAction.OverrideAction.ClearAllOverrides>(policy = CANCEL_PREVIOUS) {
            middleware.syncCycleStart()
        }
        onActionInState<RemoteConfigAction.OverrideAction.ClearOverride>(policy = CANCEL_PREVIOUS) {
            middleware.syncCyclePhases()
        }
    }
}
