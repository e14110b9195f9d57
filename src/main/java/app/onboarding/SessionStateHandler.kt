package app.onboarding

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class SessionStateHandler<InputState, S, A>(
    private val store: OnboardingReduxMiddleware
) : ReduceHandler<OnboardingAction.OnboardingParameterRemoved, GlobalState> {

    override suspend fun reduce(action: OnboardingAction.OnboardingParameterRemoved, state: GlobalState) {
        // Passes the removed parameter together with the current consents state from the global
        // state.
        store.onboardingMiddleware.handleConsentsLoaded(
            parameter = action.parameter,
            consentsState = state.consentsState
        )
    }
}
