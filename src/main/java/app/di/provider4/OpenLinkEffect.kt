/*
 * Reads the available redirect link from global state and has the middleware's service open it;
 * both casts assume RedirectAvailablePredicate held.
 */
package app.di.provider4

import app.chat.factory.GlobalState
import app.miberio.dsl.StateHandler

class OpenLinkEffect<IS> (
    private val middleware: RedirectLinkMiddleware
) : StateHandler<IS> {

    override suspend fun handle(state: IS) {
        val link = ((state as GlobalState).redirectLinkState as RedirectLinkState.Available).link
        middleware.middleware.openLink(
            link = link
        )
    }

}
