/*
 * Reschedules reminders after a batch permission status change once notifications are granted. The
 * action must be a PermissionAction.PermissionStatusChanged, whose permissions map holds each
 * reported status.
 */
package app.store.effects

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import com.jalvivo.obvibex.reduxcore.permissions.Permission
import com.jalvivo.obvibex.reduxcore.permissions.PermissionStatus
import permissions.PermissionAction

internal class PermissionGrantedHandler<InputState, S, A>(
    private val dependencies: EffectsMiddleware,
) : ReduceHandler<InputState, S, A> {
    override suspend fun reduce(inputState: InputState, state: S) {
        val action = inputState as PermissionAction.PermissionStatusChanged
        val globalState = state as GlobalState
        // A missing POST_NOTIFICATIONS key gives null and fails this check, so a change that
        // leaves notifications out, or not granted, schedules nothing.
        if (action.permissions[Permission.POST_NOTIFICATIONS] == PermissionStatus.GRANTED) {
            dependencies.reminderSideEffects.rescheduleReminders(
                globalState.remindersState,
                globalState.dalnoLorState.dataState,
                globalState.permissionsState,
                globalState.remoteConfigState,
            )
        }
    }
}
