/*
 * Dispatches AuthorizeDevice instead of calling the repository itself, so the handler registered
 * for that action does the work.
 */
package app.userauth.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

class AuthorizeDeviceEffect(private val flowMiddleware: UserAuthFlow) : StateHandler<GlobalState> {

    override suspend fun handle(state: GlobalState) {

        flowMiddleware.actionDispatcher.dispatch(UserAuthAction.AuthorizeDevice)

    }

}
