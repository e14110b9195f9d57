package app.onboarding.debug2

import app.chat.factory.GlobalState
import app.onboarding.AcceptLimitationsConsents
import app.miberio.dsl.ReduceHandler

internal class ProfileUpdateEffect<InputState, S, A>(val middleware: OnboardingDebugMiddleware) : ReduceHandler<InputState, GlobalState, AcceptLimitationsConsents> {
    /**
     * Passes the action's parameters to updateSettings; the state is not read.
     */
    override suspend fun reduce(action: AcceptLimitationsConsents, state: GlobalState) {
        middleware.onboardingDebugMiddleware
            .updateSettings(action.parameters)
    }
}
