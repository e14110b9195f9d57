package app.onboarding

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

internal class StartHandler(private val service: OnboardingReduxMiddleware) : ReduceHandler<OnboardingAction.StartSignUpFlow, GlobalState> {
    override suspend fun reduce(action: OnboardingAction.StartSignUpFlow, state: GlobalState) {
        // Starting sign-up always checks the email opt-in with true, whatever the state.
        service.onboardingMiddleware.checkEmailOptIn(true)
    }
}
