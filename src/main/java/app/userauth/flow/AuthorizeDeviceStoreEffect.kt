package app.userauth.flow

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

class AuthorizeDeviceStoreEffect(private val middleware: UserAuthFlow) : StateHandler<GlobalState> {

    override suspend fun handle(state: GlobalState) {
        // Calls getUserInfo() directly rather than dispatching an action.
        middleware.userAuthFlowMiddleware.getUserInfo()

    }

}
