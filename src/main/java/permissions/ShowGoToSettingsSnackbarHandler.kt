/*
 * Reduce handler that calls the feature middleware's grantPermission with the
 * ShowGoToSettingsSnackbar action's permission and the global state's permissionsState; its casts
 * throw if it is given any other action or state.
 */
package permissions

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ShowGoToSettingsSnackbarHandler<InputState, S, A>(
    private val effects: PermissionsFeature
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        val currentAction = action as PermissionAction.ShowGoToSettingsSnackbar
        val globalState = state as GlobalState
        effects.middleware.grantPermission(currentAction.permission, globalState.permissionsState)
    }
}
