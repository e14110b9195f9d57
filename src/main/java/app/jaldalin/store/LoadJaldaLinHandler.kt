package app.jaldalin.store

import app.chat.factory.GlobalState
import app.deeplink2.DeepLinkAction
import app.miberio.dsl.ReduceHandler

internal class LoadJaldaLinHandler<InputState, DispatchedState, Action>(
    private val middleware: JaldaLinMiddlewareProvider,
) : ReduceHandler<InputState, DispatchedState, Action> {

    override suspend fun reduce(
        action: InputState,
        state: DispatchedState,
    ) {
        // Runs for any DeepLinkAction.Loaded, passing the possibly null deep link and the current
        // jaldaLinState to the middleware.
        action as DeepLinkAction.Loaded
        state as GlobalState
        val currentMiddleware = middleware.middleware

        currentMiddleware.loadJaldaLin(action.deepLink, state.jaldaLinState)
    }
}
