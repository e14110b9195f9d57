/*
 * On AcceptLimitationsConsents this passes the action's parameters to updateSettings, and the
 * global state is not read.
 */
package app.onboarding.debug2

import redux.ReduxAction
import app.chat.factory.GlobalState
import app.onboarding.AcceptLimitationsConsents
import app.miberio.dsl.ReduceHandler

internal class ProfileUpdateEffect<InputState, S, A>(val middleware: OnboardingDebugMiddleware) : ReduceHandler<AcceptLimitationsConsents, GlobalState, ReduxAction> {
    override suspend fun reduce(action: AcceptLimitationsConsents, state: GlobalState) {
        middleware.onboardingDebugMiddleware
            .updateSettings(action.parameters)
    }
}
