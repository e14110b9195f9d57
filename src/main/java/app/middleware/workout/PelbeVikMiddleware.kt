package app.middleware.workout

import app.chat.factory.GlobalState
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.OnActionListBuilder
import app.sideeffect.OnActionInStateSideEffectBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy

/**
 * Wires each reminder settings action to one effect; every effect gets this instance and reaches
 * the shared ReminderActionHandler through it.
 */
class PelbeVikMiddleware(
    val middleware: ReminderActionHandler
) : Middleware {

    // Registers one side effect per reminder action; a new action cancels the previous run.
    override fun configureSideEffects(
        sideEffectsScope: OnActionListBuilder<GlobalState, GlobalState, ReduxAction>
    ): OnActionListBuilder<GlobalState, GlobalState, ReduxAction> {
        // One policy is shared by every registration below, so changing it changes how all
        // reminder effects treat overlapping actions.
        val policy = ExecutionPolicy.CANCEL_PREVIOUS
        // Registrations are appended to the scope's own collection, so they add to side effects
        // registered elsewhere rather than replacing them.
        val sideEffects = sideEffectsScope.sideEffects
        // Each registration is keyed by an action class and reuses the scope's selector,
        // dispatcher and coroutine scope.
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.inputStateSelector,
                ReminderSettingsAction.GetRemindersAction::class,
                policy,
                GetRemindersActionHandler(this),
                sideEffectsScope.actionDispatcher,
                sideEffectsScope.coroutineScope
            )
        )
        // The setup action goes to LoadRemindersEffect, which saves the loaded reminder map.
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.inputStateSelector,
                ReminderSettingsAction.SetupRemindersAction::class,
                policy,
                LoadRemindersEffect(this),
                sideEffectsScope.actionDispatcher,
                sideEffectsScope.coroutineScope
            )
        )
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.inputStateSelector,
                ReminderSettingsAction.ExitAction::class,
                policy,
                ExitActionHandler(this),
                sideEffectsScope.actionDispatcher,
                sideEffectsScope.coroutineScope
            )
        )
        // The workout-flow-finished action goes to CancelRemindersEffect, which reloads reminders.
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.inputStateSelector,
                ReminderSettingsAction.WorkoutFlowFinishedAction::class,
                policy,
                CancelRemindersEffect(this),
                sideEffectsScope.actionDispatcher,
                sideEffectsScope.coroutineScope
            )
        )
        // The advanced-settings action goes to ScheduleRemindersEffect.
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.inputStateSelector,
                ReminderSettingsAction.ShowAdvancedSettingsAction::class,
                policy,
                ScheduleRemindersEffect(this),
                sideEffectsScope.actionDispatcher,
                sideEffectsScope.coroutineScope
            )
        )
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.inputStateSelector,
                ReminderSettingsAction.ScheduleAction.ViewedAction::class,
                policy,
                ViewedActionHandler(this),
                sideEffectsScope.actionDispatcher,
                sideEffectsScope.coroutineScope
            )
        )
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.inputStateSelector,
                ReminderSettingsAction.ScheduleAction.CreateAction::class,
                policy,
                CreateActionHandler(this),
                sideEffectsScope.actionDispatcher,
                sideEffectsScope.coroutineScope
            )
        )
        // The skip action goes to ReminderTimeEffect, which saves and exits only for a loaded
        // workout.
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.inputStateSelector,
                ReminderSettingsAction.ScheduleAction.SkipAction::class,
                policy,
                ReminderTimeEffect(this),
                sideEffectsScope.actionDispatcher,
                sideEffectsScope.coroutineScope
            )
        )
        // The screen-viewed action goes to ClearRemindersEffect, which finishes the workout flow.
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.inputStateSelector,
                ReminderSettingsAction.NavigationAction.ScreenViewedAction::class,
                policy,
                ClearRemindersEffect(this),
                sideEffectsScope.actionDispatcher,
                sideEffectsScope.coroutineScope
            )
        )
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.inputStateSelector,
                ReminderSettingsAction.EnableWithPermissionsCheckAction::class,
                policy,
                EnableWithPermissionsCheckActionHandler(this),
                sideEffectsScope.actionDispatcher,
                sideEffectsScope.coroutineScope
            )
        )
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.inputStateSelector,
                ReminderSettingsAction.EnableAction::class,
                policy,
                EnableActionHandler(this),
                sideEffectsScope.actionDispatcher,
                sideEffectsScope.coroutineScope
            )
        )
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.inputStateSelector,
                ReminderSettingsAction.DisableAction::class,
                policy,
                DisableActionHandler(this),
                sideEffectsScope.actionDispatcher,
                sideEffectsScope.coroutineScope
            )
        )
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.inputStateSelector,
                ReminderSettingsAction.ResetAction::class,
                policy,
                ResetActionHandler(this),
                sideEffectsScope.actionDispatcher,
                sideEffectsScope.coroutineScope
            )
        )
        // The save-and-exit action goes to SaveWorkoutRemindersEffect, which updates reminders
        // from the loaded map.
        sideEffects.add(
            OnActionInStateSideEffectBuilder(
                sideEffectsScope.inputStateSelector,
                ReminderSettingsAction.NavigationAction.SaveAndExitAction::class,
                policy,
                SaveWorkoutRemindersEffect(this),
                sideEffectsScope.actionDispatcher,
                sideEffectsScope.coroutineScope
            )
        )
        // The same scope is returned, now holding these registrations, so the caller can keep
        // building on it.
        return sideEffectsScope
    }
}
