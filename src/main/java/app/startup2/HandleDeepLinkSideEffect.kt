/*
 * Forwards a HandleDeepLinkIdentity to the middleware's handleDeepLink, unpacking the deep link
 * from its Available result.
 */
package app.startup2

import app.miberio.dsl.ConditionalEffectHandler

internal class HandleDeepLinkSideEffect<T, InputState>(
    private val middleware: AppLaunchMiddlewareImpl,
) : ConditionalEffectHandler<T, InputState> {
    override suspend fun handle(
        identity: T?,
        state: InputState,
    ) {
        // A null identity skips the call. This is a plain as cast, so any other non-null type
        // throws ClassCastException.
        val s = identity as HandleDeepLinkIdentity? ?: return
        middleware.middleware.handleDeepLink(
            s.deepLinkState.deepLink,
            s.userPropertiesState,
            s.versionedAgreementState,
        )
    }
}
