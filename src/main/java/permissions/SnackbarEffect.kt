/*
 * Handles a Denied action by passing three values, in this order, to
 * middleware.setPermissionGranted: its permission, its shouldPromptToSettings flag and
 * GlobalState's permissionsState.
 */
package permissions

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class SnackbarEffect<InputState, S, A>(private val interactor: PermissionsFeature) :
    ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as PermissionAction.Denied
        state as GlobalState
        interactor.middleware.setPermissionGranted(
            action.permission,
            action.shouldPromptToSettings,
            state.permissionsState
        )
    }
}
