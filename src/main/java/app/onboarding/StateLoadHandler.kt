package app.onboarding

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler
import auth.events.NewWelcomeScreenViewed

internal class StateLoadHandler(private val service: OnboardingReduxMiddleware) : ReduceHandler<NewWelcomeScreenViewed, GlobalState> {
    override suspend fun reduce(action: NewWelcomeScreenViewed, state: GlobalState) {
        // Viewing the new welcome screen loads the user; action and state are not read.
        service.onboardingMiddleware.loadUser()
    }
}
