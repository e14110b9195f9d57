package app.onboarding.debug2

import app.chat.factory.GlobalState
import app.onboarding.ClearUserDataRequest
import app.miberio.dsl.ReduceHandler

internal class ClearUserDataEffect<InputState,S,A>(val middleware: OnboardingDebugMiddleware) : ReduceHandler<InputState, GlobalState, ClearUserDataRequest> {
    /**
     * ClearUserDataRequest leads to clearOnboarding; neither the action nor the state is read.
     */
    override suspend fun reduce(action: ClearUserDataRequest, state: GlobalState) {
        middleware.onboardingDebugMiddleware.clearOnboarding()
    }
}
