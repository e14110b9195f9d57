/*
 * Reschedules reminders after a single permission grant, using the reminders, data, permissions
 * and remote config slices of GlobalState. The action must be a PermissionAction.Granted, or the
 * cast throws.
 */
package app.store.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import permissions.PermissionAction

internal class NotificationPermissionHandler<InputState, S, A>(
    private val dependencies: EffectsMiddleware,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(inputState: InputState, state: S) {
        val action = inputState as PermissionAction.Granted
        val globalState = state as GlobalState
        // Grants of any other permission are ignored, so only a notification grant triggers
        // rescheduling.
        if (action.permission == Permission.POST_NOTIFICATIONS) {
            dependencies.reminderSideEffects.rescheduleReminders(
                globalState.remindersState,
                globalState.dalnoLorState.dataState,
                globalState.permissionsState,
                globalState.remoteConfigState,
            )
        }
    }
}
