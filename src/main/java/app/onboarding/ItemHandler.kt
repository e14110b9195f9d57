package app.onboarding

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ItemHandler<InputState, S, A>(
    private val store: OnboardingReduxMiddleware
) : ReduceHandler<OnboardingAction.OpenWelcomeBackFlow, GlobalState> {

    override suspend fun reduce(action: OnboardingAction.OpenWelcomeBackFlow, state: GlobalState) {
        // Only the email from the action reaches the middleware.
        store.onboardingMiddleware.showMessage(action.email)
    }
}
