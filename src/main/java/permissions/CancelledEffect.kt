/*
 * Handles a Granted action by handing its permission, along with GlobalState's current
 * permissionsState, to middleware.requestPermission.
 */
package permissions

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class CancelledEffect<InputState, S, A>(private val interactor: PermissionsFeature) :
    ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        // The unchecked cast makes a non-Granted action throw.
        action as PermissionAction.Granted
        state as GlobalState
        interactor.middleware.requestPermission(action.permission, state.permissionsState)
    }
}
