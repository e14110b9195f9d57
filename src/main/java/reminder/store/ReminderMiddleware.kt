/*
 * Wires reminder side effects into the store: install appends one side-effect builder per action,
 * each pairing an action class with a handler that forwards to ReminderEffects. Five builders
 * cover ReminderAction cases, and a sixth reloads reminders when profile sync reports an available
 * user. All six share the scope's isInState check, coroutine scope and error classifier, and all
 * use CANCEL_PREVIOUS, so a repeated action cancels its still-running earlier run. Handlers
 * receive this middleware and reach the effects through its public middleware property.
 */
package reminder.store

import app.chat.factory.GlobalState
import redux.Middleware
import redux.ReduxAction
import app.miberio.dsl.InStateBuilderBlock
import app.sideeffect.OnActionInStateSideEffectBuilder
import com.jalvivo.obvibex.miberio.dsl.ExecutionPolicy
import profilesync.UserAction

internal class ReminderMiddleware(
    val middleware: ReminderEffects
) : Middleware {
    override fun install(
        sideEffectsScope: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>
    ): InStateBuilderBlock<GlobalState, GlobalState, ReduxAction> {
        // Loaded gets no builder here because it only changes state in ReminderReducer and
        // triggers no effect.
        sideEffectsScope.actionList.add(
            OnActionInStateSideEffectBuilder(
                isInState = sideEffectsScope.isInState,
                actionClass = ReminderAction.Load::class,
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = LoadEffect(this),
                scope = sideEffectsScope.scope,
                errorClassifier = sideEffectsScope.errorClassifier
            )
        )
        sideEffectsScope.actionList.add(
            OnActionInStateSideEffectBuilder(
                isInState = sideEffectsScope.isInState,
                actionClass = ReminderAction.EnableWithPermissionsCheck::class,
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = EnableWithPermissionsCheckEffect(this),
                scope = sideEffectsScope.scope,
                errorClassifier = sideEffectsScope.errorClassifier
            )
        )
        sideEffectsScope.actionList.add(
            OnActionInStateSideEffectBuilder(
                isInState = sideEffectsScope.isInState,
                actionClass = ReminderAction.Enable::class,
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = EnableEffect(this),
                scope = sideEffectsScope.scope,
                errorClassifier = sideEffectsScope.errorClassifier
            )
        )
        sideEffectsScope.actionList.add(
            OnActionInStateSideEffectBuilder(
                isInState = sideEffectsScope.isInState,
                actionClass = ReminderAction.Disable::class,
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = DisableEffect(this),
                scope = sideEffectsScope.scope,
                errorClassifier = sideEffectsScope.errorClassifier
            )
        )
        sideEffectsScope.actionList.add(
            OnActionInStateSideEffectBuilder(
                isInState = sideEffectsScope.isInState,
                actionClass = ReminderAction.BackPressed::class,
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = BackPressedEffect(this),
                scope = sideEffectsScope.scope,
                errorClassifier = sideEffectsScope.errorClassifier
            )
        )
        // WorkoutRemindersEffect calls load just as LoadEffect does, so reminders are reloaded
        // whenever a user becomes available.
        sideEffectsScope.actionList.add(
            OnActionInStateSideEffectBuilder(
                isInState = sideEffectsScope.isInState,
                actionClass = UserAction.UserAvailable::class,
                executionPolicy = ExecutionPolicy.CANCEL_PREVIOUS,
                handler = WorkoutRemindersEffect(this),
                scope = sideEffectsScope.scope,
                errorClassifier = sideEffectsScope.errorClassifier
            )
        )

        // Returns the same scope it was given, now with six more entries in actionList, so callers
        // can keep building on it.
        return sideEffectsScope
    }
}
