package app.factories5

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import profilesync.UserAction

class ClearUserPropertiesEffect(
    val middleware: UserPropertiesPlugin,
) : ReduceHandler<UserAction.UpdateUser, GlobalState> {

    /**
     * Saves the update request carried by UpdateUser through the repository; state is not read.
     */
    override suspend fun perform(action: UserAction.UpdateUser, state: GlobalState) {
        with(middleware) {
            with(middleware.userPropertiesMiddleware) {
                saveUserUpdate(action.updateRequest)
            }
        }
    }

}
