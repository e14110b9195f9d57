/*
 * When DeepLinkAction.Loaded is dispatched, this handler passes the loaded deep link to
 * telneToMiddleware.handleDeepLink.
 */
package app.effects

import app.chat.factory.GlobalState
import app.deeplink2.DeepLinkAction
import app.miberio.dsl.ReduceHandler

class SaveTelneToEffect<InputState>(
    private val middleware: TelneToMibeRio,
) : ReduceHandler<DeepLinkAction.Loaded, GlobalState, InputState> {

    override suspend fun reduce(action: DeepLinkAction.Loaded, state: GlobalState) {
        // The action's deepLinkMode is passed as profileState, and the global state is not
        // consulted.
        middleware.telneToMiddleware.handleDeepLink(
            deepLink = action.deepLink,
            profileState = action.deepLinkMode,
        )
    }
}
