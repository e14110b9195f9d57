/*
 * On ClosePermissionScreen, calls middleware.refreshPermissionsState with no arguments. Both casts
 * only check types, and either one throws on a mismatch.
 */
package permissions

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ClosedEffect<InputState, S, A>(private val interactor: PermissionsFeature) :
    ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as PermissionAction.ClosePermissionScreen
        state as GlobalState
        interactor.middleware.refreshPermissionsState()
    }
}
