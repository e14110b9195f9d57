package app.userauth.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

class FetchUserPropertiesEffect(private val middleware: UserAuthFlow) : StateHandler {

    override suspend fun handle(state: GlobalState) {

        // Passes the current session state, including retryCount, to the repository.
        middleware.userAuthFlowMiddleware.updateState(state.userState.userSessionState)

    }

}
