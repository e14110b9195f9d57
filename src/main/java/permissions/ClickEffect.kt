/*
 * On a Loaded action, asks the middleware to refresh from the current permissionsState. No field
 * of the action is read.
 */
package permissions

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ClickEffect<InputState, S, A>(private val interactor: PermissionsFeature) :
    ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        state as GlobalState
        action as PermissionAction.Loaded
        interactor.middleware.refreshState(state.permissionsState)
    }
}
