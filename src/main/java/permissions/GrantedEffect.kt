/*
 * On a Load action, runs middleware.executeAction. Nothing from the action or the state is passed
 * along.
 */
package permissions

import app.miberio.dsl.ReduceHandler

internal class GrantedEffect<InputState, S, A>(private val interactor: PermissionsFeature) :
    ReduceHandler<InputState, S, A> {
    override suspend fun reduce(action: InputState, state: S) {
        action as PermissionAction.Load
        interactor.middleware.executeAction()
    }
}
