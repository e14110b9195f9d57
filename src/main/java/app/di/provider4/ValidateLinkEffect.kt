/*
 * Handles a Validate action by passing its dataString, which may be null, to the middleware's
 * RedirectService.resolveLink and ignoring the returned value.
 */
package app.di.provider4

import app.miberio.dsl.ReduceHandler

class ValidateLinkEffect<IS, S, A> (
    private val middleware: RedirectLinkMiddleware
) : ReduceHandler<IS, S, A> {

    override suspend fun reduce(action: IS, state: S) {
        val redirectValidateAction = (action as RedirectLinkAction.Validate)
        middleware.middleware.resolveLink(
            data = redirectValidateAction.dataString
        )
    }

}
