package app.onboarding

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class AuthLoaderStatusHandler<InputState, S, A>(
    private val store: OnboardingReduxMiddleware
) : ReduceHandler<OnboardingAction.WelcomeScreenLoaderSendViewTime, GlobalState> {

    override suspend fun reduce(action: OnboardingAction.WelcomeScreenLoaderSendViewTime, state: GlobalState) {
        // Forwards the loader status, view time and timestamp as they are; the global state is not
        // read.
        store.onboardingMiddleware.updateAuthLoader(
            status = action.loaderState,
            viewTime = action.viewTime,
            timestamp = action.timestamp
        )
    }
}
