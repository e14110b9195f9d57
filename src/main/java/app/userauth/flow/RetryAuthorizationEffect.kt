/*
 * Re-dispatches AuthorizeDevice, so a retry runs the same authorizeDevice() path as the first
 * attempt.
 */
package app.userauth.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

class RetryAuthorizationEffect(private val flowMiddleware: UserAuthFlow) : StateHandler<GlobalState> {

    override suspend fun handle(state: GlobalState) {
        flowMiddleware.actionDispatcher.dispatch(UserAuthAction.AuthorizeDevice)

    }

}
