/*
 * Wires reminder-settings actions to their handlers when the middleware is installed into a
 * side-effect scope. Each handler or effect receives this middleware and reaches the shared
 * ReminderActionHandler through its middleware property, so every registration below ends in calls
 * on that one object. Two registration styles are mixed: some build an
 * OnActionInStateSideEffectBuilder by hand and add it to the scope's actionList, others use the
 * scope's onAction shorthand with a ReduceHandler effect. All registrations use the same
 * CANCEL_PREVIOUS policy.
 */
package app.middleware.workout

import app.chat.factory.GlobalState
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import app.sideeffect.OnActionInStateSideEffectBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

/**
 * Holds the ReminderActionHandler that every registered handler and effect calls into.
 */
class PelbeVikMiddleware(
    val middleware: ReminderActionHandler
) : Middleware {

    // Registers one side effect per reminder action; a new action cancels the previous run.
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // Shared by every registration below, so changing it here changes the concurrency rule for
        // all reminder actions at once.
        val policy = ExecutionPolicy.CANCEL_PREVIOUS
        // Hand-built builders are appended to this list directly rather than going through
        // onAction.
        val sideEffects = sideEffectsScope.actionList
        // Each registration is keyed by an action class and reuses the scope's state check, logger
        // and error classifier.
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState,
                ReminderSettingsAction.GetReminders::class,
                policy,
                GetRemindersActionHandler(this),
                sideEffectsScope.scope,
                sideEffectsScope.errorClassifier
            )
        )
        // SetupReminders, WorkoutFlowFinished, ShowAdvancedSettings, Skip, ScreenViewed and
        // SaveAndExit go through onAction, whose type argument selects the action class that is
        // matched.
        sideEffectsScope.onAction<ReminderSettingsAction.SetupReminders>(policy, LoadRemindersEffect(this))
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState,
                ReminderSettingsAction.Exit::class,
                policy,
                ExitActionHandler(this),
                sideEffectsScope.scope,
                sideEffectsScope.errorClassifier
            )
        )
        sideEffectsScope.onAction<ReminderSettingsAction.WorkoutFlowFinished>(policy, CancelRemindersEffect(this))
        sideEffectsScope.onAction<ReminderSettingsAction.ShowAdvancedSettings>(policy, ScheduleRemindersEffect(this))
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState,
                ReminderSettingsAction.ScheduleAction.Viewed::class,
                policy,
                ViewedActionHandler(this),
                sideEffectsScope.scope,
                sideEffectsScope.errorClassifier
            )
        )
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState,
                ReminderSettingsAction.ScheduleAction.Create::class,
                policy,
                CreateActionHandler(this),
                sideEffectsScope.scope,
                sideEffectsScope.errorClassifier
            )
        )
        // Skip is routed to ReminderTimeEffect, which saves and exits only when a workout is
        // loaded.
        sideEffectsScope.onAction<ReminderSettingsAction.ScheduleAction.Skip>(policy, ReminderTimeEffect(this))
        sideEffectsScope.onAction<ReminderSettingsAction.NavigationAction.ScreenViewed>(policy, ClearRemindersEffect(this))
        // EnableWithPermissionsCheck and Enable are registered separately, each with its own
        // handler.
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState,
                ReminderSettingsAction.EnableWithPermissionsCheck::class,
                policy,
                EnableWithPermissionsCheckActionHandler(this),
                sideEffectsScope.scope,
                sideEffectsScope.errorClassifier
            )
        )
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState,
                ReminderSettingsAction.Enable::class,
                policy,
                EnableActionHandler(this),
                sideEffectsScope.scope,
                sideEffectsScope.errorClassifier
            )
        )
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState,
                ReminderSettingsAction.Disable::class,
                policy,
                DisableActionHandler(this),
                sideEffectsScope.scope,
                sideEffectsScope.errorClassifier
            )
        )
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.isInState,
                ReminderSettingsAction.Reset::class,
                policy,
                ResetActionHandler(this),
                sideEffectsScope.scope,
                sideEffectsScope.errorClassifier
            )
        )
        sideEffectsScope.onAction<ReminderSettingsAction.NavigationAction.SaveAndExit>(policy, SaveWorkoutRemindersEffect(this))
        // Returns the same scope it was given, now carrying the added registrations, so the caller
        // can keep building on it.
        return sideEffectsScope
    }
}
