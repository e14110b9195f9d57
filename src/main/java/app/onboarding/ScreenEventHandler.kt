package app.onboarding

import app.chat.factory.GlobalState
import app.home.middleware.HomeAction
import app.miberio.dsl.ReduceHandler

class ScreenEventHandler<InputState, S, A>(
    val store: OnboardingReduxMiddleware
) : ReduceHandler<HomeAction.OpenHomeFlow, GlobalState> {

    override suspend fun reduce(action: HomeAction.OpenHomeFlow, state: GlobalState) {
        // Runs on the home flow action; neither the action nor the state is read.
        store.onboardingMiddleware.waitForUserCreation()
    }
}
