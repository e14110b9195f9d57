/*
 * Reduce handler tying the payload-free CloseAction singleton to the middleware's closeForcedLogin
 * call, with no state passed along.
 */
package app.onboarding

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class ResetStateHandler2(private val service: OnboardingReduxMiddleware) : ReduceHandler<CloseAction, GlobalState, ReduxAction> {
    override suspend fun reduce(action: CloseAction, state: GlobalState) {
        service.onboardingMiddleware.closeForcedLogin()
    }
}
