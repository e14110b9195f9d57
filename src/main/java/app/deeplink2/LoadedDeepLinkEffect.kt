package app.deeplink2

import app.chat.factory.GlobalState
import app.miberio.dsl.ActionHandler

class LoadedDeepLinkEffect<S : GlobalState>(
    private val sideEffects: DeepLinkSideEffects
) : ActionHandler<DeepLinkAction.Loaded, S> {

    override suspend fun handle(
        action: DeepLinkAction.Loaded,
        state: S
    ) {
        // This also runs for a null link, so the middleware receives null as well.
        sideEffects.deepLinkMiddleware.handleDeepLink(action.deepLink)
    }
}
