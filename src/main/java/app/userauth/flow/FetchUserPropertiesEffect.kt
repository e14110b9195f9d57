/*
 * Registered for the handleDeviceAuthorizationError state, it hands the current UserSessionState
 * to the repository's handleDeviceAuthorizationError.
 */
package app.userauth.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

class FetchUserPropertiesEffect(private val middleware: UserAuthFlow) : StateHandler<GlobalState> {

    override suspend fun handle(state: GlobalState) {

        middleware.userAuthFlowMiddleware.handleDeviceAuthorizationError(state.userState.userSessionState)

    }

}
