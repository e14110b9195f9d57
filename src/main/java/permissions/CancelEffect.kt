/*
 * Reacts to an OpenAppSystemSettings action by passing its permission, with the permissionsState
 * from GlobalState, to middleware.requestPermissionAgain.
 */
package permissions

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class CancelEffect<InputState, S, A>(private val interactor: PermissionsFeature) :
    ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        state as GlobalState
        // Any other action type throws ClassCastException here.
        action as PermissionAction.OpenAppSystemSettings
        interactor.middleware.requestPermissionAgain(action.permission, state.permissionsState)
    }
}
