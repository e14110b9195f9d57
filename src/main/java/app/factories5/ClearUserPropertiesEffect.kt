/*
 * Handles UserAction.UpdateUser by passing its updateRequest to saveUserUpdate on the plugin's
 * repository. The state is not read, and the plugin registers this handler under CANCEL_PREVIOUS.
 */
package app.factories5

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction
import profilesync.UserAction

class ClearUserPropertiesEffect(
    val middleware: UserPropertiesPlugin,
) : ReduceHandler<UserAction.UpdateUser, GlobalState, ReduxAction> {

    override suspend fun reduce(action: UserAction.UpdateUser, state: GlobalState) {
        with(middleware) {
            with(middleware.userPropertiesMiddleware) {
                saveUserUpdate(action.updateRequest)
            }
        }
    }

}
