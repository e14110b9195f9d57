/*
 * When invoked, dispatches BackClicked through the captured middleware's action dispatcher, with
 * no arguments and no result.
 */
package app.profile.consents

import app.profile.redux.BackClicked

class LimitationsConsentBackClickedLambda(
     @JvmField val `this$0`: ProfileMiddlewareImpl,
 ) : suspend () -> Unit {
    override suspend fun `invoke`() {
        `this$0`.`actionDispatcher`
            .dispatch(BackClicked)
    }
}
