/*
 * Reduce handler that passes a TurnOnPermission action's permission string to the feature
 * middleware's showMessage; because the action is cast, the handler fits only that action type.
 */
package permissions

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class TurnOnPermissionHandler<InputState, S, A>(
    private val effects: PermissionsFeature
) : ReduceHandler<InputState, S, A> {

    override suspend fun reduce(action: InputState, state: S) {
        val currentAction = action as PermissionAction.TurnOnPermission
        val globalState = state as GlobalState
        effects.middleware.showMessage(currentAction.permission)
    }
}
