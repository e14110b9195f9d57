/*
 * Effect run on each Loaded action that forwards the action's link, null included, to
 * handleDeepLink, without reading the state.
 */
package app.deeplink2

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import redux.ReduxAction

class LoadedDeepLinkEffect<S : GlobalState>(
    private val sideEffects: DeepLinkSideEffects
) : ReduceHandler<DeepLinkAction.Loaded, S, ReduxAction> {

    override suspend fun reduce(
        action: DeepLinkAction.Loaded,
        state: S
    ) {
        sideEffects.deepLinkMiddleware.handleDeepLink(action.deepLink)
    }
}
