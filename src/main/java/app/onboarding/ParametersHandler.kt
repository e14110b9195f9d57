package app.onboarding

import app.chat.factory.GlobalState
import app.miberio.dsl.ReduceHandler

class ParametersHandler<InputState, S, A>(
    private val store: OnboardingReduxMiddleware
) : ReduceHandler<OnboardingAction.OnboardingParameterSelected, GlobalState> {

    override suspend fun reduce(action: OnboardingAction.OnboardingParameterSelected, state: GlobalState) {
        // Falls back to a default InProgress when the onboarding state is of another type, so
        // restoreState always gets a phase.
        val onboardingState = (state.onboardingState as? OnboardingState.InProgress) ?: OnboardingState.InProgress()
        store.onboardingMiddleware.restoreState(
            parameters = action.parameter,
            consentsState = state.consentsState,
            phase = onboardingState.phase
        )
    }
}
