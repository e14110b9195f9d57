package app.onboarding

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class RefreshHandler<InputState, S, A>(
    val store: OnboardingReduxMiddleware
) : ReduceHandler<BackClickedAction, GlobalState> {

    override suspend fun reduce(action: BackClickedAction, state: GlobalState) {
        // Retries without reading the action or the state.
        store.onboardingMiddleware.retry()
    }
}
