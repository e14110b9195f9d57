/*
 * Wires reminder side effects into the store: install fills a side-effects builder scope with
 * sixteen onAction registrations and returns that same scope through apply. Six are reminder
 * actions; the other ten come from profile, consents, permissions, cycle data and remote config,
 * so reminders can react to them. Each handler gets this middleware instance, through which
 * reminderSideEffects is reachable.
 */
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
 * reminderSideEffects is a public val; the handlers receive this whole instance, not the
 * dependency itself.
 */
public class EffectsMiddleware(
    val reminderSideEffects: ReminderSideEffects,
) : Middleware {
    /**
     * Because registration runs inside apply, every onAction call targets sideEffectsScope, and
     * the returned block is that same object.
     */
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>,
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> = sideEffectsScope.apply {
        // Every handler here uses CANCEL_PREVIOUS, and each one reads the action it is registered for.
        onAction<ReminderAction.Load>(CANCEL_PREVIOUS, LoadRemindersHandler(this@EffectsMiddleware))
        onAction<ReminderAction.RescheduleReminders>(CANCEL_PREVIOUS, RescheduleRemindersHandler(this@EffectsMiddleware))
        onAction<ReminderAction.Enable>(CANCEL_PREVIOUS, EnableReminderHandler(this@EffectsMiddleware))
        onAction<ReminderAction.Disable>(CANCEL_PREVIOUS, DisableReminderHandler(this@EffectsMiddleware))
        onAction<ReminderAction.DisableAll>(CANCEL_PREVIOUS, DisableAllRemindersHandler(this@EffectsMiddleware))
        onAction<ReminderAction.EnableAllConditionally>(CANCEL_PREVIOUS, EnableAllRemindersHandler(this@EffectsMiddleware))
        // The registrations from here on are triggered by actions from other features, not by
        // reminder actions.
        onAction<PridaTroAction.PridaTroLoaded>(CANCEL_PREVIOUS, LinkedCycleHandler(this@EffectsMiddleware))
        onAction<UserAction.UserAvailable>(CANCEL_PREVIOUS, CycleScheduleHandler(this@EffectsMiddleware))
        onAction<ConsentsAction.AllConsentsLoaded>(CANCEL_PREVIOUS, ConsentChangedHandler(this@EffectsMiddleware))
        onAction<PermissionAction.PermissionStatusChanged>(CANCEL_PREVIOUS, PermissionGrantedHandler(this@EffectsMiddleware))
        onAction<PermissionAction.Granted>(CANCEL_PREVIOUS, NotificationPermissionHandler(this@EffectsMiddleware))
        onAction<DalnoLorAction.CycleLoadSuccess>(CANCEL_PREVIOUS, DalnoLorUpdateHandler(this@EffectsMiddleware))
        onAction<RemoteConfigAction.RemoteConfigLoaded>(CANCEL_PREVIOUS, CycleRemindersSyncHandler(this@EffectsMiddleware))
        // The three override actions each have their own handler: setting one override, clearing
        // one and clearing all.
        onAction<RemoteConfigAction.OverrideAction.OverrideRemoteConfig>(CANCEL_PREVIOUS, CycleSettingsSyncHandler(this@EffectsMiddleware))
        onAction<RemoteConfigAction.OverrideAction.ClearAllOverrides>(CANCEL_PREVIOUS, CycleStartSyncHandler(this@EffectsMiddleware))
        onAction<RemoteConfigAction.OverrideAction.ClearOverride>(CANCEL_PREVIOUS, CyclePhasesSyncHandler(this@EffectsMiddleware))
    }
}
