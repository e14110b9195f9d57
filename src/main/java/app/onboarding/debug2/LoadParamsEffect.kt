/*
 * Passes the onboarding skip flow to applyProfile; when onboarding is not InProgress, the skip
 * flow of a freshly built default InProgress is passed instead.
 */
package app.onboarding.debug2

import app.chat.factory.GlobalState
import app.onboarding.OnboardingState
import app.miberio.dsl.StateHandler

internal class LoadParamsEffect<InputState>(val middleware: OnboardingDebugMiddleware) : StateHandler<GlobalState> {
    override suspend fun handle(state: GlobalState) {
        middleware.onboardingDebugMiddleware
            .applyProfile(
                (state.onboardingState as? OnboardingState.InProgress ?: OnboardingState.InProgress()).debugState.skipFlow
            )
    }
}
